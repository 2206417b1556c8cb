/*
 * Retrofit callback that applies the kiosk's look and payment setup, chosen by the mode given at
 * construction. In mode 0 it reads the first entry of the response data and sets the logo and the
 * two theme colours. It paints the bars, panels and buttons, then walks the template components to
 * choose the category and card layouts and wire the cart buttons, and ends with a new category
 * fetch. In any other mode it walks the payment response and appends only the matching
 * counter-payment options to the kiosk's list. Both failure paths leave the kiosk unchanged.
 */
package app.kiosk.handlers;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.retailapllication.KioskSales.CatogoryKiosk;
import com.example.retailapllication.bean.MainImageClass;
import com.example.retailapllication.bean.PaymentDetail;
import com.example.retailapllication.bean.PaymentOptionDetail;
import com.example.retailapllication.bean.PaymentOptionMain;
import com.example.retailapllication.bean.ResponseImageSecond;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for kiosk image and payment data operations.
 */
public final class KioskDataCallback implements Callback {
    public final int mode; // 0 for image, any other value for payment
    public final CatogoryKiosk kiosk;

    public KioskDataCallback(CatogoryKiosk kiosk, int mode) {
        this.kiosk = kiosk;
        this.mode = mode;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0: // Image
                Objects.toString(response.raw());
                kiosk.imageData.size();
                kiosk.imageData.isEmpty();
                // A failed status or a null body skips the whole theming step, so the kiosk's
                // current imageData, colours and layouts stay as they were.
                if (response.isSuccessful() && response.body() != null) {
                    // imageData is replaced before the empty check, so an empty reply still
                    // overwrites the stored list and then stops.
                    kiosk.imageData = ((MainImageClass) response.body()).getData();
                    if (kiosk.imageData.isEmpty()) break;
                    // Only the first data entry is used; an empty data list is skipped above.
                    String backgroundImage = ((MainImageClass) response.body()).getData().get(0).getBackgroundImg();
                    String salesType = ((MainImageClass) response.body()).getData().get(0).getSalesType();
                    // The logo URL is kept on the kiosk, and the three logo blocks below test and
                    // load that stored value.
                    kiosk.compLogo=((MainImageClass) response.body()).getData().get(0).getCompLogo();
                    // Custom colours are used only if both are non-empty. Defaults apply
                    // when either one is missing.
                    if (((MainImageClass) response.body()).getData().get(0).getDarkColor()!=null && !((MainImageClass) response.body()).getData().get(0).getDarkColor().isEmpty() && ((MainImageClass) response.body()).getData().get(0).getLightColor()!=null && !((MainImageClass) response.body()).getData().get(0).getLightColor().isEmpty()) {
                         kiosk.darkColor =((MainImageClass) response.body()).getData().get(0).getDarkColor();
                         kiosk.lightColor =((MainImageClass) response.body()).getData().get(0).getLightColor();
                    }else{
                        // Both colours are replaced together, so a server colour that arrives
                        // without its partner is discarded rather than mixed with a default.
                        kiosk.darkColor ="#dbfcd0";
                        kiosk.lightColor = "#7d3389";
                    }
                    // Colours must be in a form that Color.parseColor accepts, such as #RRGGBB or
                    // #AARRGGBB, or it throws IllegalArgumentException. lightColor fills the
                    // background areas and darkColor tints the buttons below.
                    kiosk.topBar.setBackgroundColor(Color.parseColor(kiosk.lightColor));
                    kiosk.cartHeader.setBackgroundColor(Color.parseColor(kiosk.lightColor));
                    kiosk.sideBar.setBackgroundColor(Color.parseColor(kiosk.lightColor));
                    kiosk.billPanel.setBackgroundColor(Color.parseColor(kiosk.lightColor));
                    kiosk.bottomBar.setBackgroundColor(Color.parseColor(kiosk.lightColor));
                    kiosk.discountPanel.setBackgroundColor(Color.parseColor(kiosk.lightColor));

                    // darkColor is applied as a background tint rather than a solid background, so
                    // each button keeps its own background drawable and only its colour changes.
                    kiosk.openCartButton .setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(kiosk.darkColor)));
                    kiosk.checkoutButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(kiosk.darkColor)));
                    kiosk.orderCartButton .setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(kiosk.darkColor)));
                    kiosk.placeOrderButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(kiosk.darkColor)));
                    kiosk.cartPageButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(kiosk.darkColor)));
                    kiosk.payNowButton .setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(kiosk.darkColor)));

                    // Show the company logo when one is set
                    if (kiosk.compLogo != null && !kiosk.compLogo.trim().isEmpty()) {
                        // A non-blank logo is loaded with Glide into each view, using that view's
                        // own context.
                        kiosk.logoView1.setVisibility(View.VISIBLE);
                        Glide.with(kiosk.logoView1.getContext())
                                .load(kiosk.compLogo)
                                .into(kiosk.logoView1);
                    } else {
                        // Without a logo this first view becomes GONE and frees its space, while
                        // the other two become INVISIBLE and keep theirs.
                        kiosk.logoView1.setVisibility(View.GONE);
                    }
                    // The same non-blank test is repeated for each view, so all three either load
                    // the logo or are hidden together.
                    if (kiosk.compLogo != null && !kiosk.compLogo.trim().isEmpty()) {
                        kiosk.logoView2.setVisibility(View.VISIBLE);
                        Glide.with(kiosk.logoView2.getContext())
                                .load(kiosk.compLogo)
                                .into(kiosk.logoView2);
                    } else {
                        kiosk.logoView2.setVisibility(View.INVISIBLE);
                    }
                    if (kiosk.compLogo != null && !kiosk.compLogo.trim().isEmpty()) {
                        kiosk.logoView3.setVisibility(View.VISIBLE);
                        Glide.with(kiosk.logoView3.getContext())
                                .load(kiosk.compLogo)
                                .into(kiosk.logoView3);
                    } else {
                        kiosk.logoView3.setVisibility(View.INVISIBLE);
                    }

                    // Each template component sets up one part of the screen according to its
                    // session name. Later components override earlier ones; for example, two
                    // KioskCategory entries leave the last one's layout in place.
                    for (ResponseImageSecond templateComponentDetail : ((MainImageClass) response.body()).getData().get(0).getTemplateComponentDetails()) {
                        String componentName = templateComponentDetail.getComponentName();
                        String sessionType = templateComponentDetail.getSessionName();
                        Integer componentId = templateComponentDetail.getComponentId();

                        switch (sessionType) {
                            case "KioskCategory":
                                // categoryLayoutType is recorded because the KioskCard case reads
                                // it to choose the card panels. If a KioskCard entry comes before
                                // the KioskCategory entry, it sees whatever value the kiosk held
                                // before.
                                kiosk.categoryLayoutType = componentName;
                                // Category1 shows card 1 and panel 1, and Category2 shows card 2
                                // and panel 2. Only the chosen category panel is made visible; the
                                // other panels are not hidden in this case.
                                if (componentName.equals("Category1")) {
                                    kiosk.categoryCard1.setVisibility(View.VISIBLE); // ✅ Show Category 1 layout
                                    kiosk.categoryCard2.setVisibility(View.GONE);    // 🔒 Hide Category 2 layout
                                    kiosk.categoryCard3.setVisibility(View.GONE);
                                    kiosk.categoryPanel1.setVisibility(View.VISIBLE);
                                    kiosk.refreshCardView();

                                }
                               else if (kiosk.categoryLayoutType.equals("Category2")) {
                                    kiosk.categoryCard1.setVisibility(View.GONE);
                                    kiosk.categoryCard2.setVisibility(View.VISIBLE);
                                    kiosk.categoryCard3.setVisibility(View.GONE);
                                    kiosk.categoryPanel2.setVisibility(View.VISIBLE);
                                    kiosk.refreshCardView();
                                }  else {
                                    // Any other name lands here, including Category3 or an unknown
                                    // one, so card 3 and panel 3 are shown rather than nothing.
                                    kiosk.categoryCard1.setVisibility(View.GONE);
                                    kiosk.categoryCard2.setVisibility(View.GONE);
                                    kiosk.categoryCard3.setVisibility(View.VISIBLE);
                                    kiosk.categoryPanel3.setVisibility(View.VISIBLE);
                                    kiosk.refreshCardView(); // show or reload cards

                                }
                                break;

                            case "KioskOrderCart":
                                // The component name is kept so that each of the three cart
                                // listeners can pass it to the ProductCartAdapter it builds.
                                kiosk.cartComponentName = componentName;
                                // The cart buttons get these listeners only when a KioskOrderCart
                                // component is present; otherwise they keep whatever listener they
                                // had before.
                                kiosk.openCartButton.setOnClickListener(new OrderCartOpenClickListener(kiosk));
                                // Also add button listeners for cart actions
                                kiosk.orderCartButton.setOnClickListener(new OrderCartListClickListener(kiosk));
                                kiosk.cartPageButton.setOnClickListener(new CartPageClickListener(kiosk));
                                break;
                            // KioskOrderPage is accepted without any setup, which also keeps it
                            // out of the default toast.
                            case "KioskOrderPage":
                                break;
                            case "KioskCard":
                                // The card panels follow the category layout already recorded, not
                                // this component's name. For example, Category2 shows card panel 2
                                // whatever productLayoutType holds.
                                kiosk.productLayoutType = componentName;
                                if (kiosk.categoryLayoutType.equals("Category1")) {
                                    kiosk.categoryCard1.setVisibility(View.VISIBLE); // ✅ Show Category 1 layout
                                    kiosk.categoryCard2.setVisibility(View.GONE);    // 🔒 Hide Category 2 layout
                                    kiosk.categoryCard3.setVisibility(View.GONE);
                                    kiosk.cardPanel1.setVisibility(View.VISIBLE); // ✅ Show card panel
                                    kiosk.cardPanel2.setVisibility(View.GONE);    // 🔒 Hide card panel
                                    kiosk.cardPanel3.setVisibility(View.GONE);
                                    kiosk.refreshCardView();
                                }else if (kiosk.categoryLayoutType.equals("Category2")) {
                                     kiosk.categoryCard1.setVisibility(View.GONE);  // 🔒 Hide Category 1 layout
                                     kiosk.categoryCard2.setVisibility(View.VISIBLE); // ✅ Show Category 2 layout
                                    kiosk.categoryCard3.setVisibility(View.GONE);
                                     kiosk.cardPanel2.setVisibility(View.VISIBLE); // ✅ Show card panel
                                     kiosk.cardPanel3.setVisibility(View.GONE);
                                     kiosk.cardPanel1.setVisibility(View.GONE);    // 🔒 Hide card panel
                                    // ✅ Always show or refresh product cards
                                    kiosk.refreshCardView();

                                } else if (kiosk.categoryLayoutType.equals("Category3")) {
                                    kiosk.categoryCard1.setVisibility(View.GONE);
                                    kiosk.categoryCard2.setVisibility(View.GONE);
                                    kiosk.categoryCard3.setVisibility(View.VISIBLE);
                                    kiosk.cardPanel3.setVisibility(View.VISIBLE);
                                    kiosk.cardPanel2.setVisibility(View.GONE);
                                    kiosk.cardPanel1.setVisibility(View.GONE);
                                    kiosk.refreshCardView();
                                } else {
                                    // With a layout name outside Category1 to Category3, card
                                    // panel 3 is shown but the category cards are left as they
                                    // were.
                                    kiosk.cardPanel3.setVisibility(View.VISIBLE); // ✅ Show card panel
                                    kiosk.cardPanel2.setVisibility(View.GONE);    // 🔒 Hide card panel
                                    kiosk.cardPanel1.setVisibility(View.GONE);    // 🔒 Hide card panel
                                    // ✅ Always show or refresh product cards
                                    kiosk.refreshCardView();
                                }
                                break;

                            default:
                                // An unknown session name is reported in a short toast and
                                // otherwise skipped, and the loop goes on to the next component.
                                Toast.makeText(kiosk, sessionType + " is Not Available ", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // The categories are asked again now that categoryLayoutType is known: the
                    // reply to onCreate's request may have landed first, in the default list,
                    // which goes out of sight unless the style asks for it again.
                    kiosk.offerRecyclerViewMobile1.setVisibility(View.GONE);
                    // This fetch runs only after a successful, non-empty response; the failure and
                    // empty paths leave the earlier category list untouched.
                    kiosk.FetchCategoryData();
                }
                break;

            default: // Payment
                // There is no isSuccessful check here; a response without a body is skipped.
                if (response.body() != null && ((PaymentOptionMain) response.body()).getData() != null && !((PaymentOptionMain) response.body()).getData().isEmpty()) {
                    // Walks every data entry, then each of its payment details, then each option;
                    // an entry with a null or empty detail list is skipped.
                    for (int i = 0; i < ((PaymentOptionMain) response.body()).getData().size(); i++) {
                        if(((PaymentOptionMain) response.body()).getData().get(i).getPaymentDetails() != null &&
                         !((PaymentOptionMain) response.body()).getData().get(i).getPaymentDetails().isEmpty() ) {

                            // Flow and option names are compared without regard to case, so "kiosk
                            // sales" and "PAY AT THE COUNTER" also match.
                            for (PaymentDetail detail : ((PaymentOptionMain) response.body()).getData().get(i).getPaymentDetails()) {
                                // Add filtered payment options
                                if (detail.getFlowName().equalsIgnoreCase("Kiosk Sales")
                                        && detail.getOptionDetails() != null && !detail.getOptionDetails().isEmpty()) {
                                    for (PaymentOptionDetail option : detail.getOptionDetails()) {
                                        if (option.getOptionName().equalsIgnoreCase("Pay at the counter")) {
                                            // Options are appended to the kiosk's list, and
                                            // nothing here clears it first, so a second payment
                                            // reply adds the same options again. Every other
                                            // option name is left out.
                                            kiosk.paymentOptions.add(option);
                                        }
                                    }
                                }

                            }

                        }

                    }

                }
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // In either mode a failure changes no kiosk state, because both helper methods have empty
        // bodies.
        switch (mode) {
            case 0: // Image
                ignoreError(call, t);
                break;

            default: // Payment
                logFailure(call, t);
                break;
        }
    }

    /**
     * A failed image request leaves the current colours, logos and layouts as they were.
     */
    private void ignoreError(Call call, Throwable t) {
        // No action on failure for image case
    }

    /**
     * A failed payment request adds no options, so the kiosk's payment list stays as it was.
     */
    private void logFailure(Call call, Throwable t) {
        // No action on failure for payment case
    }


}
