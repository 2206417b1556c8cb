/*
 * LiveData observer shared by several screens. The kind given at construction decides both what
 * the owner is and what value onChanged receives, and each branch casts both accordingly, so a
 * mismatched pair fails with ClassCastException on the first update. Kinds 0 and 1 rebuild the
 * offer-code or promo-code list or show the empty icon. Kind 2 fills an error-detail screen, kind
 * 3 sets a transaction title and kind 4 toggles a menu item. Any other kind starts a load for a
 * dashboard holder.
 */
package app.events;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.offers2.OfferCodeAdapter;
import app.offers2.PromoCodeAdapter;
import app.serial.PayloadDispatcher;
import app.viewmodel.OfferCodeViewModel;
import app.viewmodel.PromoRepository;
import app.transaction.DashboardHolder;
import app.transaction.TransactionLoadBlock;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;
import com.example.retailapllication.R;
import layouts.ThrowableActivity;
import transactionui.TransactionActivity;
import com.example.retailapllication.bean.GetOfferCodeMainGet;
import com.example.retailapllication.bean.GetOfferCodeMainRes;
import com.example.retailapllication.bean.PromoCodeMainGet;
import com.example.retailapllication.bean.PromoCodeMainRes;
import com.example.retailapllication.masters.Offers.OfferCode.OfferCodeMainActivity;
import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeMainActivity;

import coroutines.ObjectUtils;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.util.Collection;
import java.util.List;

import layouts.ThrowableBinding;
import androidx.core.util.Pair;
import rows.DetailBinding;
import errors.ErrorDetails;
import config.AppConfig;
import transactionui.TransactionBinding;

public final class ResultObserver implements Observer {
    public final int kind;
    /**
     * Holds an activity, a Menu or a DashboardHolder depending on kind, and is typed as Object so
     * one class can serve them all.
     */
    public final Object owner;

    public ResultObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                GetOfferCodeMainGet result = (GetOfferCodeMainGet) object;
                OfferCodeMainActivity activity = (OfferCodeMainActivity) this.owner;
                // A null result and a null or empty data list are treated alike, and both lead to
                // the empty-state branch.
                Collection<?> collection = result != null ? result.getData() : null;
                if (collection != null && !collection.isEmpty()) {
                    List<GetOfferCodeMainRes> data = result.getData();
                    OfferCodeViewModel viewModel = activity.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String userType = activity.userType;
                    String moduleName = activity.moduleName;
                    String canEdit = activity.canEdit;
                    String canDelete = activity.canDelete;
                    // A new adapter is built on every change, using the activity's userType,
                    // moduleName, canEdit and canDelete values as they are at that moment.
                    OfferCodeAdapter offerCodeAdapter = new OfferCodeAdapter(activity, data, viewModel, userType, moduleName, canEdit, canDelete);
                    RecyclerView recyclerView = activity.recyclerView;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    // The layout manager is set again on every update, before the adapter is
                    // attached.
                    PayloadDispatcher.setLinearLayout(1, recyclerView);
                    // The field is read and checked again before each use, so the lateinit check
                    // also guards the later calls.
                    recyclerView = activity.recyclerView;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    recyclerView.setAdapter(offerCodeAdapter);
                    recyclerView = activity.recyclerView;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE, so the list and the emptyIcon view are
                    // always shown opposite to each other.
                    recyclerView.setVisibility(0);
                    activity.findViewById(R.id.emptyIcon).setVisibility(8);
                } else {
                    RecyclerView recyclerView = activity.recyclerView;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    // With nothing to show, the list is removed from the layout and the empty icon
                    // takes its place.
                    recyclerView.setVisibility(8);
                    activity.findViewById(R.id.emptyIcon).setVisibility(0);
                }
                return;
            }
            case 1: {
                // Follows the same flow as kind 0, but for promo codes, with
                // PromoCodeMainActivity, its PromoRepository view model and PromoCodeAdapter.
                PromoCodeMainGet result = (PromoCodeMainGet) object;
                PromoCodeMainActivity activity = (PromoCodeMainActivity) this.owner;
                Collection<?> collection = result != null ? result.getData() : null;
                if (collection != null && !collection.isEmpty()) {
                    List<PromoCodeMainRes> data = result.getData();
                    PromoRepository viewModel = activity.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String userType = activity.userType;
                    String moduleName = activity.moduleName;
                    String canEdit = activity.canEdit;
                    String canDelete = activity.canDelete;
                    PromoCodeAdapter promoCodeAdapter = new PromoCodeAdapter(activity, data, viewModel, userType, moduleName, canEdit, canDelete);
                    RecyclerView recyclerView = activity.recyclerView;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    PayloadDispatcher.setLinearLayout(1, recyclerView);
                    recyclerView = activity.recyclerView;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    recyclerView.setAdapter(promoCodeAdapter);
                    recyclerView = activity.recyclerView;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    recyclerView.setVisibility(0);
                    activity.findViewById(R.id.emptyIcon).setVisibility(8);
                } else {
                    RecyclerView recyclerView = activity.recyclerView;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    recyclerView.setVisibility(8);
                    activity.findViewById(R.id.emptyIcon).setVisibility(0);
                }
                return;
            }
            case 2: {
                ErrorDetails details = (ErrorDetails) object;
                // The owner is the error screen, and its errorBinding must be assigned before the
                // first value arrives.
                ThrowableActivity activity = (ThrowableActivity) this.owner;
                ThrowableBinding binding = activity.errorBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("errorBinding");
                    throw null;
                }
                // Formatted with a short date style and a medium time style in the default locale.
                String date = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(details.date);
                ((TextView) binding.dateView).setText(date);
                // The tag, class name and message go to the nested detail binding, while the date
                // and stack trace go to the outer binding.
                DetailBinding itemBinding = (DetailBinding) binding.itemBinding;
                ((TextView) itemBinding.tagView).setText(details.tag);
                String className = details.className;
                ((TextView) itemBinding.classNameView).setText(className);
                String message = details.message;
                ((TextView) itemBinding.messageView).setText(message);
                ((TextView) binding.stackTraceView).setText(details.stackTrace);
                return;
            }
            case 3: {
                String title = (String) object;
                TransactionActivity activity = (TransactionActivity) this.owner;
                TransactionBinding binding = activity.transactionBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transactionBinding");
                    throw null;
                }
                ((TextView) binding.titleView).setText(title);
                return;
            }
            case 4: {
                Boolean visible = (Boolean) object;
                Menu menu = (Menu) this.owner;
                // The owner is the Menu itself, and the Boolean value is unboxed to show or hide
                // the encode_url item.
                MenuItem item = menu.findItem(R.id.encode_url);
                item.setVisible(visible);
                return;
            }
            default: {
                // The pair carries the transaction and a flag. Unboxing pair.second throws
                // NullPointerException if the flag is null.
                Pair pair = (Pair) object;
                DashboardHolder holder = (DashboardHolder) this.owner;
                HttpTransaction transaction = (HttpTransaction) pair.first;
                boolean booleanValue = (Boolean) pair.second;
                // A null transaction is ignored. Otherwise a TransactionLoadBlock holding the
                // holder, the transaction and the flag is passed to ObjectUtils.launch, together
                // with the scope that AppConfig.scopeFor gives for the holder.
                if (transaction != null) {
                    ObjectUtils.launch(AppConfig.scopeFor(holder), null, new TransactionLoadBlock(holder, transaction, booleanValue, null), 3);
                }
                return;
            }
        }
    }
}
