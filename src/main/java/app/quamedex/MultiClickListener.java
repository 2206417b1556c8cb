/*
 * Routes one view click to one of six owners, chosen by the kind number given at construction: two
 * selected-item adapters, a customer list, a category list, the kiosk setup screen and a payment
 * option list. Each listener holds a single target object and a fixed position, and onClick casts
 * the target to the type that kind implies. The list handlers invoke callbacks, remove rows or
 * move a selection and then tell their adapter to rebind. The kiosk branch switches the setup
 * screen between three themes and opens a theme-picker dialog. The customer branch asks for
 * confirmation before anything changes.
 */
package app.quamedex;

import app.callbacks.DismissClickListener;

import app.callbacks2.DialogCloseListener;

import app.util.ListUtils;

import android.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.KioskSales.CatogoryKiosk;
import com.example.retailapllication.KioskSales.CategoryAdapter;
import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;
import com.example.retailapllication.bean.CategoryMainRes;
import com.example.retailapllication.bean.SelectedDataSpecToAdapter;
import com.example.retailapllication.bean.SelectedDataToFreeProdsAdapter;
import com.example.retailapllication.bean.kioskCardGetSet;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.core3.ItemObserver;
import app.core3.SearchItem;
import app.core3.ClickObserver;
import app.core3.LoadObserver;
import app.core3.ChangeObserver;

import app.kiosk.listeners.ThemeItem;
import app.kiosk.listeners.ThemeAdapter;

import app.adapter.CardListAdapter;
import app.adapter.PaymentOptionAdapter2;

import app.customer.DeactivateClickListener;
import app.customer.CustomerListAdapter;

import app.loyalty.SelectedItemsAdapter;

import app.api.RetailApiRetrofit;

import app.kiosk.handlers.KioskConfigCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.logging.LoggerHolder;

public final class MultiClickListener implements View.OnClickListener {


    /**
     * Owner whose state the click reads and changes; its runtime type must match kind, or the cast
     * in onClick throws ClassCastException on the first click.
     */
    private final Object target;


    /**
     * Row or option index captured when the listener is built; it stays fixed for this listener's
     * lifetime, so handlers see the index from creation time, not the row's current index.
     */
    private final int position;

    /**
     * Selects the branch: 0 SelectedDataAdapter, 1 SelectedItemsAdapter, 2 CustomerListAdapter, 3
     * CategoryAdapter, 4 Kiosk_MainActivity, and any other value PaymentOptionAdapter2.
     */
    private final int kind;


    /**
     * Stores the three values without checking them, so a target that does not fit kind is only
     * detected when onClick casts it.
     */
    public MultiClickListener(Object target, int position,int kind) {

        this.kind=kind;

        this.target=target;

        this.position=position;


    }
    /**
     * Copies position and target into locals, then runs exactly one branch, each of which returns;
     * no branch falls through to the next.
     */
    @Override
    public final void onClick(View view) {

        int i=this.position;

        Object t=this.target;
        // kind selects which owner's click handling runs
        switch(this.kind) {

            case 0:

                SelectedDataAdapter selectedAdapter=(SelectedDataAdapter)t;

                // Fails fast with a Kotlin null-parameter exception naming this$0 if the target is
                // null, before any list is touched.
                Intrinsics.checkNotNullParameter(selectedAdapter, "this$0");

                ArrayList selectedList=selectedAdapter.selectedDataModel;

                // A null result from the lookup ends the click below, leaving the list, the
                // callback and the adapter untouched.
                SelectedDataSpecToAdapter selectedItem = (SelectedDataSpecToAdapter)ListUtils.getOrNull(i, selectedList);

                if(selectedItem == null) {

                    return;

                }

                else {

                    ((Function1) selectedAdapter.callback).invoke(selectedItem);

                    // The callback has already received the item while it was still in the list;
                    // remove(Object) then drops the first element equal to it.
                    selectedList.remove(selectedItem);

                    selectedAdapter.notifyItemRemoved(i);

                    // Rebinds the rows from i onward so their positions stay current after the
                    // shift; the count is the new list size, e.g. 5 items, click at 1, size
                    // becomes 4, so range(1, 4).
                    selectedAdapter.notifyItemRangeChanged(i, selectedList.size());

                    return;

                }

            case 1:

                SelectedItemsAdapter itemsAdapter=(SelectedItemsAdapter)t;

                Intrinsics.checkNotNullParameter(itemsAdapter, "this$0");

                List freeItems = itemsAdapter.getSelectedItems();

                // Same pattern as kind 0, applied to the list returned by getSelectedItems: look
                // up, invoke the callback, remove, then notify.
                SelectedDataToFreeProdsAdapter freeItem = (SelectedDataToFreeProdsAdapter)ListUtils.getOrNull(i, freeItems);

                if(freeItem == null) {

                    return;

                }

                else {

                    ((Function1) itemsAdapter.getCallback()).invoke(freeItem);

                    // Removal goes through the list obtained above, then the notifications below
                    // tell the adapter which rows moved.
                    freeItems.remove(freeItem);

                    itemsAdapter.notifyItemRemoved(i);

                    itemsAdapter.notifyItemRangeChanged(i, freeItems.size());

                    return;

                }

            case 2:

                CustomerListAdapter customerAdapter = (CustomerListAdapter) t;

                // getClass() dereferences the target, so a null adapter throws
                // NullPointerException here, before the dialog is built.
                customerAdapter.getClass();

                AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(customerAdapter.context);

                confirmBuilder.setTitle("Customer Master");

                confirmBuilder.setMessage("Are you sure you want to Inactivate this record?");

                // Deactivation is deferred to the Yes button, which receives the adapter and the
                // clicked position; this click itself changes nothing.
                confirmBuilder.setPositiveButton("Yes", new DeactivateClickListener(customerAdapter, i));

                // No gets a DialogCloseListener, so choosing it closes the dialog without calling
                // into the adapter.
                confirmBuilder.setNegativeButton("No", new DialogCloseListener(2));

                confirmBuilder.create().show();

                return;

            case 3:

                CategoryAdapter categoryAdapter=(CategoryAdapter)t;

                CategoryAdapter.OnCategorySelectedListener categoryListener;

                // Without a registered listener the click does nothing at all: no request is sent
                // and the highlighted position stays where it was.
                if((categoryListener = categoryAdapter.categoryListener) != null) {

                    List<CategoryMainRes> categories = categoryAdapter.categories;

                    // The listener must be a CatogoryKiosk, whose compId, branchId and appId are
                    // needed for the request; any other listener type throws ClassCastException.
                    CatogoryKiosk kiosk=(CatogoryKiosk)categoryListener;

                    // get(i) throws for a position outside the category list, before any request
                    // is queued.
                    CategoryMainRes category = categories.get(i);

                    int prodCat = category.getProdCat();

                    categories.get(0).getProdCat();

                    category.getProdCat();

                    RetailApiRetrofit.getInstance();

                    // The request runs asynchronously and KioskConfigCallback handles its reply;
                    // the selection below changes at once without waiting for that reply.
                    RetailApiRetrofit.createService().getProdCatGet(kiosk.compId, kiosk.branchId, kiosk.appId, prodCat).enqueue(new KioskConfigCallback(kiosk, 1));

                    // Recording the new position and then rebinding every row moves the
                    // selected-category highlight from the old row to the clicked one.
                    categoryAdapter.selectedPosition = i;

                    categoryAdapter.notifyDataSetChanged();

                    return;

                }

                else {

                    return;

                }

            case 4:

                LoggerHolder logger = Kiosk_MainActivity.logger;

                Kiosk_MainActivity activity=  (Kiosk_MainActivity) t;

                activity.getClass();

                // Positions count from 0 while options count from 1, so the first row (position 0)
                // reports "Option 1".
                int option = i + 1;

                Toast.makeText(activity, "Option " + option + " Selected", Toast.LENGTH_SHORT).show();

                ArrayList themeList = new ArrayList();

                ArrayList cardList = new ArrayList();

                // Five fixed cards, each with a drawable, a name and a number; every theme shows
                // the same cards, and only the layout tag passed to CardListAdapter differs.
                cardList.add(new kioskCardGetSet(Integer.valueOf(R.drawable.hb1), "Hyderabed Biryani", 230));
                cardList.add(new kioskCardGetSet(Integer.valueOf(R.drawable.hb2), "Ambur Biryani", 230));
                cardList.add(new kioskCardGetSet(Integer.valueOf(R.drawable.hb3), "Malabar Biryani", 250));
                cardList.add(new kioskCardGetSet(Integer.valueOf(R.drawable.hb4), "Dindugal Biryani", 200));
                cardList.add(new kioskCardGetSet(Integer.valueOf(R.drawable.hb5), "Chettinad Biryani", 180));

                // Selection lists kept on the activity; they are checked in each branch before the
                // theme's views are shown.
                ArrayList orderItems = activity.orderItems;
                ArrayList cardItems = activity.cardItems;
                ArrayList layoutItems = activity.layoutItems;
                ArrayList fontItems = activity.fontItems;
                ArrayList themeItems = activity.themeItems;

                // Option 1 picks Theme 1 and option 2 picks Theme 2; every other value, e.g.
                // position 5 giving option 6, falls through to Theme 3.
                if (option == 1) {

                    // The percent input stays hidden for Themes 1 and 2 and is shown only for
                    // Theme 3.
                    activity.percentInputLayout.setVisibility(View.GONE);
                    activity.themeName = "Theme 1";
                    themeList.add(new ThemeItem(R.drawable.theme1, "Item 1"));
                    themeList.add(new ThemeItem(R.drawable.theme2, "Item 2"));
                    themeList.add(new ThemeItem(R.drawable.f1, "Item 3"));
                    themeList.add(new ThemeItem(R.drawable.theme4, "Item 4"));
                    themeList.add(new ThemeItem(R.drawable.theme5, "Item 5"));

                    // Any stored selection entry aborts here
                    for (Object themeItem : themeItems) {
                        ((SearchItem) themeItem).getClass();
                        throw null;
                    }

                    for (Object fontItem : fontItems) {
                        ((ItemObserver) fontItem).getClass();
                        throw null;
                    }

                    for (Object layoutItem : layoutItems) {

                        ((ChangeObserver) layoutItem).getClass();
                        throw null;

                    }

                    for (Object cardItem : cardItems) {

                        ((ClickObserver) cardItem).getClass();
                        throw null;

                    }

                    for (Object orderItem : orderItems) {

                        ((LoadObserver) orderItem).getClass();
                        throw null;

                    }

                    // Only Theme 1 looks these six views up in pageView; Themes 2 and 3 use
                    // whatever references those fields already hold.
                    activity.cardTabLayout = activity.pageView.findViewById(R.id.cardTabLayout);
                    activity.orderTabLayout= activity.pageView.findViewById(R.id.orderTabLayout);
                    activity.extraTabLayout= activity.pageView.findViewById(R.id.extraTabLayout);
                    activity.listRecyclerOne= activity.pageView.findViewById(R.id.listRecyclerOne);
                    activity.listRecyclerTwo= activity.pageView.findViewById(R.id.listRecyclerTwo);
                    activity.listRecyclerThree= activity.pageView.findViewById(R.id.listRecyclerThree);

                    // Theme 1 shows the theme tab, the card tab and listRecyclerThree, and hides
                    // the font, layout, order and extra tab groups that belong to the other
                    // themes.
                    activity.themeTabLayout.setVisibility(View.VISIBLE);
                    activity.fontTabLayout.setVisibility(View.GONE);
                    activity.layoutTabLayout.setVisibility(View.GONE);
                    activity.extraTabTwoLayout.setVisibility(View.VISIBLE);
                    activity.extraTabThreeLayout.setVisibility(View.GONE);
                    activity.extraTabFourLayout.setVisibility(View.GONE);
                    activity.cardTabLayout.setVisibility(View.VISIBLE);
                    activity.orderTabLayout.setVisibility(View.GONE);
                    activity.extraTabLayout.setVisibility(View.GONE);

                    activity.listRecyclerThree.setVisibility(View.VISIBLE);
                    activity.listRecyclerTwo.setVisibility(View.GONE);
                    activity.listRecyclerOne.setVisibility(View.GONE);

                    activity.extraTabFiveLayout.setVisibility(View.VISIBLE);
                    activity.extraTabElevenLayout.setVisibility(View.VISIBLE);
                    activity.extraTabTenLayout.setVisibility(View.GONE);
                    activity.extraTabNineLayout.setVisibility(View.GONE);
                    activity.extraTabSixLayout.setVisibility(View.VISIBLE);
                    activity.cardView.setVisibility(View.VISIBLE);
                    activity.extraTabSevenLayout.setVisibility(View.GONE);
                    activity.extraTabEightLayout.setVisibility(View.GONE);

                    // listRecyclerThree gets its layout manager from PayloadDispatcher, while
                    // Themes 2 and 3 give their lists a Flexbox row layout.
                    PayloadDispatcher.setLinearLayout(1, activity.listRecyclerThree);

                    // "Card1" tells CardListAdapter which card layout to use for Theme 1.
                    activity.listRecyclerThree.setAdapter(new CardListAdapter(activity, cardList, "Card1"));
                    activity.listRecyclerThree.getVisibility();

                } else if (option == 2) {
                    activity.percentInputLayout.setVisibility(View.GONE);
                    activity.themeName = "Theme 2";

                    themeList.add(new ThemeItem(R.drawable.f2, "Item 1"));
                    themeList.add(new ThemeItem(R.drawable.f3, "Item 2"));
                    themeList.add(new ThemeItem(R.drawable.kiosk3, "Item 3"));
                    themeList.add(new ThemeItem(R.drawable.f4, "Item 4"));
                    themeList.add(new ThemeItem(R.drawable.f5, "Item 5"));

                    for (Object themeItem : themeItems) {

                        ((SearchItem) themeItem).getClass();

                        throw null;

                    }

                    for (Object fontItem : fontItems) {

                        ((ItemObserver) fontItem).getClass();

                        throw null;
                    }

                    for (Object layoutItem : layoutItems) {

                        ((ChangeObserver) layoutItem).getClass();

                        throw null;

                    }

                    for (Object cardItem : cardItems) {

                        ((ClickObserver) cardItem).getClass();
                        throw null;

                    }

                    for (Object orderItem : orderItems) {

                        ((LoadObserver) orderItem).getClass();

                        throw null;

                    }

                    // Theme 2 shows the font tab, the order tab and listRecyclerTwo, and hides the
                    // card view and the theme-specific tabs of Themes 1 and 3.
                    activity.themeTabLayout.setVisibility(View.GONE);
                    activity.fontTabLayout.setVisibility(View.VISIBLE);
                    activity.layoutTabLayout.setVisibility(View.GONE);
                    activity.extraTabTwoLayout.setVisibility(View.GONE);
                    activity.extraTabThreeLayout.setVisibility(View.VISIBLE);
                    activity.extraTabFourLayout.setVisibility(View.GONE);
                    activity.cardTabLayout.setVisibility(View.GONE);
                    activity.orderTabLayout.setVisibility(View.VISIBLE);
                    activity.extraTabLayout.setVisibility(View.GONE);

                    activity.listRecyclerThree.setVisibility(View.GONE);
                    activity.listRecyclerTwo.setVisibility(View.VISIBLE);
                    activity.listRecyclerOne.setVisibility(View.GONE);

                    activity.extraTabFiveLayout.setVisibility(View.VISIBLE);
                    activity.extraTabElevenLayout.setVisibility(View.GONE);
                    activity.extraTabTenLayout.setVisibility(View.VISIBLE);
                    activity.extraTabNineLayout.setVisibility(View.GONE);
                    activity.extraTabSixLayout.setVisibility(View.VISIBLE);
                    activity.cardView.setVisibility(View.GONE);
                    activity.extraTabSevenLayout.setVisibility(View.VISIBLE);
                    activity.extraTabEightLayout.setVisibility(View.GONE);

                    // A Flexbox row layout places the cards side by side and wraps them onto
                    // further rows when the width runs out.
                    activity.listRecyclerTwo.setLayoutManager(new FlexboxLayoutManager(activity, FlexDirection.ROW));
                    activity.listRecyclerTwo.setAdapter(new CardListAdapter(activity, cardList, "Card2"));
                } else {

                    activity.themeName = "Theme 3";
                    activity.percentInputLayout.setVisibility(View.VISIBLE);
                    themeList.add(new ThemeItem(R.drawable.f10, "Item 1"));
                    themeList.add(new ThemeItem(R.drawable.f6, "Item 2"));
                    themeList.add(new ThemeItem(R.drawable.f11, "Item 3"));
                    themeList.add(new ThemeItem(R.drawable.f8, "Item 4"));
                    themeList.add(new ThemeItem(R.drawable.f9, "Item 5"));

                    for (Object themeItem : themeItems) {

                        ((SearchItem) themeItem).getClass();

                        throw null;

                    }

                    for (Object fontItem : fontItems) {

                        ((ItemObserver) fontItem).getClass();

                        throw null;

                    }

                    for (Object layoutItem : layoutItems) {

                        ((ChangeObserver) layoutItem).getClass();

                        throw null;

                    }

                    for (Object cardItem : cardItems) {

                        ((ClickObserver) cardItem).getClass();

                        throw null;

                    }

                    for (Object orderItem : orderItems) {

                        ((LoadObserver) orderItem).getClass();

                        throw null;

                    }

                    // Theme 3 shows the layout tab, the extra tab and listRecyclerOne, and turns
                    // on extra tabs four, eight and nine.
                    activity.themeTabLayout.setVisibility(View.GONE);
                    activity.fontTabLayout.setVisibility(View.GONE);
                    activity.layoutTabLayout.setVisibility(View.VISIBLE);
                    activity.extraTabTwoLayout.setVisibility(View.GONE);
                    activity.extraTabThreeLayout.setVisibility(View.GONE);
                    activity.extraTabFourLayout.setVisibility(View.VISIBLE);
                    activity.cardTabLayout.setVisibility(View.GONE);
                    activity.orderTabLayout.setVisibility(View.GONE);
                    activity.extraTabLayout.setVisibility(View.VISIBLE);

                    activity.listRecyclerThree.setVisibility(View.GONE);
                    activity.listRecyclerTwo.setVisibility(View.GONE);
                    activity.listRecyclerOne.setVisibility(View.VISIBLE);

                    activity.extraTabFiveLayout.setVisibility(View.VISIBLE);
                    activity.extraTabElevenLayout.setVisibility(View.GONE);
                    activity.extraTabTenLayout.setVisibility(View.GONE);
                    activity.extraTabNineLayout.setVisibility(View.VISIBLE);
                    activity.extraTabSixLayout.setVisibility(View.VISIBLE);
                    activity.cardView.setVisibility(View.GONE);
                    activity.extraTabSevenLayout.setVisibility(View.GONE);
                    activity.extraTabEightLayout.setVisibility(View.VISIBLE);

                    activity.listRecyclerOne.setLayoutManager(new FlexboxLayoutManager(activity, FlexDirection.ROW));
                    activity.listRecyclerOne.setAdapter(new CardListAdapter(activity, cardList, "Card3"));
                }

                // After the branch, themeList holds the five preview items of the chosen theme,
                // and the picker below is built from them.
                DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();

                final int width = displayMetrics.widthPixels;

                RecyclerView themeRecyclerView = new RecyclerView(activity, null);

                // Screens narrower than 800 pixels get a vertical list, wider ones a two-column
                // vertical grid, e.g. 720 px gives the list and 1080 px gives the grid.
                themeRecyclerView.setLayoutManager(
                        width < 800
                                ? new LinearLayoutManager(activity, 1, false)
                                : new GridLayoutManager(activity, 2, 1, false)
                );

                themeRecyclerView.setAdapter(new ThemeAdapter(themeList));

                // Inflated with no parent because the dialog builder supplies the container for
                // the view.
                View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_layout, null);

                RecyclerView themeRecyclerView2 = dialogView.findViewById(R.id.themeRecyclerView);

                // Orientation 0 is horizontal, so the five theme previews scroll sideways in the
                // dialog.
                themeRecyclerView2.setLayoutManager(new LinearLayoutManager(activity, 0, false));

                // A separate ThemeAdapter over the same themeList, so both recycler views show
                // identical items.
                themeRecyclerView2.setAdapter(new ThemeAdapter(themeList));

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);

                builder.setView(dialogView);

                androidx.appcompat.app.AlertDialog dialog = builder.create();

                ImageView cancelButton = dialogView.findViewById(R.id.cancelButton);

                // The cancel icon is wired to the dialog instance created above, which is why
                // create() must come before this line.
                cancelButton.setOnClickListener(new DismissClickListener(dialog, 12));

                // The size is set after show(), once the dialog window exists, so the values below
                // replace the size it was first shown with.
                dialog.show();

                // 90% of each screen dimension, cut down by the int cast, e.g. 1080 by 1920
                // becomes 972 by 1728.
                int dialogWidth = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);

                int dialogHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.9);

                WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();

                layoutParams.width = dialogWidth;

                layoutParams.height = dialogHeight;

                dialog.getWindow().setAttributes(layoutParams);

                return;
            default:

                // Any kind outside 0 to 4 is treated as a payment option click on this adapter
                // type.
                PaymentOptionAdapter2 pay=(PaymentOptionAdapter2)t;

                // The click is ignored unless a listener is set and i is a valid index, from 0 up
                // to the number of options minus one.
                if(pay.listener != null && i >= 0 && i < pay.options.size()) {

                    // The adapter marks and redraws the new selection before the listener is told,
                    // so the listener already sees the updated selectedPosition.
                    pay.selectedPosition = i;

                    pay.notifyDataSetChanged();

                    pay.listener.onOptionSelected(i);

                }

                return;

        }

    }

}
