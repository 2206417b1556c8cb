/*
 * Shows the available payment modes as selectable rows and tracks which one is highlighted. The
 * constructor copies and reorders the mode list, dropping UPI or Card when there is nothing to
 * offer under them. Binding then colours the row at selectedPosition and reports it through
 * PaymentModeListener.onModeSelected. Taps are handled by PaymentModeClickListener, which writes
 * straight into this adapter's public fields (the selection, the popup, the popup's views and the
 * Y/N flags) and then calls onPaymentSubmit, so those fields are state shared between the two
 * classes.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import compat.ResourceHelper;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.PaymentModeDetail;
import com.example.retailapllication.bean.PaymentTransactionResponse;

import java.util.ArrayList;
import java.util.List;

public final class PaymentModeAdapter extends RecyclerView.Adapter<PaymentModeAdapter.PaymentModeViewHolder> {
    public final Context context;
    /**
     * Private copy of the caller's modes, reordered and filtered in the constructor; every bind
     * and the item count read this copy.
     */
    public final ArrayList modeList;
    /**
     * Row to highlight; it starts at 0, so the first row (Cash, when present) is selected and
     * reported on the first bind.
     */
    public int selectedPosition;
    public PaymentTransactionResponse selectedResponse;
    public List<PaymentTransactionResponse> transactions = new ArrayList<>();
    public ArrayList cashModes = new ArrayList<>();
    public ArrayList upiModes = new ArrayList<>();
    public ArrayList cardModes = new ArrayList<>();
    public ArrayList pendingItems = new ArrayList<>();
    public ArrayList selectedModes = new ArrayList<>();
    public ArrayList selectedCards = new ArrayList<>();
    public final int spanCount = 3;
    public final String codeFlag;
    public String appName, branchName;
    public ArrayList modes = new ArrayList<>();
    public String upiSelected = "";
    public int selectedIndex = 0;
    public String selectedModeName = "";
    /**
     * Most recent UPI or Card popup; PaymentModeClickListener replaces it, and the five view
     * fields below, with each such tap.
     */
    public PopupWindow popup;
    /**
     * Y/N strings handed to onPaymentSubmit; upiEnabled flips to Y only when the UPI row is
     * tapped.
     */
    public String upiEnabled = "N", cashEnabled = "N", cardEnabled = "N";
    public RecyclerView optionList;
    public RecyclerView transactionList;
    public TextView infoText;
    public LinearLayout upiLayout;
    public LinearLayout cardLayout;

    public ArrayList options = new ArrayList<>();
    public ArrayList cards = new ArrayList<>();
    public final PaymentModeListener callback;
    public final String upiAllowed;

    /**
     * Implemented by the host screen: onModeSelected fires when the highlighted row is bound,
     * onPaymentSubmit on each tap.
     */
    public interface PaymentModeListener {
        void onModeSelected(int modeId, String modeName);

        void onPaymentSubmit(String appName, String upiEnabled, String cashEnabled, String cardEnabled,
                             PaymentTransactionResponse selectedOption, String branchName);
    }

    public PaymentModeAdapter(Context context, ArrayList modeList, ArrayList options,
                              ArrayList cards, ArrayList cashModes, ArrayList upiModes,
                              List<PaymentTransactionResponse> transactions, ArrayList cardModes,
                              ArrayList modes, ArrayList selectedCards,
                              ArrayList pendingItems, PaymentModeListener callback, String cashEnabled, String upiAllowed, String codeFlag,
                              ArrayList selectedModes) {
        this.context = context;
        this.cashModes = cashModes;
        this.upiModes = upiModes;
        // Copied so the reordering and removals below leave the caller's list untouched.
        this.modeList = new ArrayList<>(modeList);
        this.cardModes = cardModes;
        this.selectedCards = selectedCards;
        this.pendingItems = pendingItems;
        this.modes = modes;
        this.transactions = transactions;
        this.options = options;
        this.cards = cards;
        this.callback = callback;
        this.cashEnabled = cashEnabled;
        this.upiAllowed = upiAllowed;
        this.codeFlag = codeFlag;
        this.selectedModes = selectedModes;

        // Bring "Cash" mode to the front if present
        for (int i = 0; i < this.modeList.size(); i++) {
            // Example with nothing to drop: [UPI, Card, Cash] reaches Cash at i = 2, which is
            // moved to index 0, giving [Cash, UPI, Card]; the entries before it shift right one
            // place, so the later checks in that same pass see the entry that sat just before
            // Cash.
            if ("Cash".equals(((PaymentModeDetail) this.modeList.get(i)).getModeName())) {
                PaymentModeDetail cashMode = (PaymentModeDetail) this.modeList.remove(i);
                this.modeList.add(0, cashMode);
            }
            // UPI is dropped only when there are no options and codeFlag is N in any case; after
            // remove(i), remove(upiMode) also drops one more equal entry if the list holds one.
            if (options.isEmpty() && "N".equalsIgnoreCase(codeFlag) && "UPI".equalsIgnoreCase(((PaymentModeDetail) this.modeList.get(i)).getModeName())) {
                // If the mode is UPI and there are no options, remove it from the list
                PaymentModeDetail upiMode = (PaymentModeDetail) this.modeList.remove(i);
                this.modeList.remove(upiMode);
            }
            if (cards.isEmpty() && i < this.modeList.size() && "Card".equalsIgnoreCase(((PaymentModeDetail) this.modeList.get(i)).getModeName())) {
                // If the mode is Card and there are no cards, remove it from the list
                PaymentModeDetail upiMode = (PaymentModeDetail) this.modeList.remove(i);
                this.modeList.remove(upiMode);
                // Stepping i back makes the next pass look at the entry that slid into the removed
                // Card's slot; the i < size guard above covers a UPI removal that left i at the
                // end of the list.
                i--;
            }
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
        int appId = sharedPreferences.getInt("AppId_GLOBAL", 0);
        int companyId = sharedPreferences.getInt("CompId_GLOBAL", 0);
        int branchId = sharedPreferences.getInt("BranchId_GLOBAL", 0);
        String appName = sharedPreferences.getString("APP_NAME", "");
        String companyName = sharedPreferences.getString("CompName_GLOBAL", "");
        String branchName = sharedPreferences.getString("BranchName_GLOBAL", "");

    }


    @NonNull
    @Override
    public PaymentModeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_payment_modedd, parent, false);
        PaymentModeViewHolder holder = new PaymentModeViewHolder(view);
        holder.nameView = view.findViewById(R.id.optionName);
        holder.iconContainer = view.findViewById(R.id.iconContainer);
        holder.container = view.findViewById(R.id.item_layout);
        holder.iconView = view.findViewById(R.id.card_icon);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentModeViewHolder holder, int position) {
        PaymentModeDetail mode = (PaymentModeDetail) modeList.get(position);
        holder.nameView.setText(mode.getModeName());

        // onModeSelected runs on every bind of the highlighted row, not only on a tap, so each
        // notifyDataSetChanged or rebind while scrolling reports the same mode again.
        if (position == selectedPosition) {
            int value = mode.getModeId();
            String modeName1 = mode.getModeName();
            this.callback.onModeSelected(value, modeName1);
            Drawable drawable = ResourceHelper.getDrawable(context, R.drawable.payment_mode_select);
            holder.container.setBackground(drawable);
        } else {
            Drawable drawable = ResourceHelper.getDrawable(context, R.drawable.item_option1);
            holder.container.setBackground(drawable);
        }

        // A new listener per bind captures this position, mode and holder; rows must be rebound
        // after the list changes for the captured position to stay correct.
        holder.container.setOnClickListener(new PaymentModeClickListener(PaymentModeAdapter.this,
                position, mode, holder));
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.nameView.getLayoutParams();
        // Right margin of the name is 10 dp, or 3 dp for Card and UPI rows that show the icon
        // container; at density 2.0 that is 20 px or 6 px, truncated to int.
        float px = 10f * context.getResources().getDisplayMetrics().density;
        boolean isCard = mode.getModeName().equalsIgnoreCase("Card");
        boolean isUpi = mode.getModeName().equalsIgnoreCase("UPI");
        if (isCard || isUpi) {
            holder.iconContainer.setVisibility(View.VISIBLE);
            px = 3f * context.getResources().getDisplayMetrics().density;
            params.rightMargin = (int) px;
            holder.nameView.setLayoutParams(params);
        } else {
            holder.iconContainer.setVisibility(View.GONE);
            params.rightMargin = (int) px;
            holder.nameView.setLayoutParams(params);
        }
        modeList.size();


    }

    @Override
    public int getItemCount() {
        return modeList.size();
    }


    public final class PaymentModeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public LinearLayout container, iconContainer;
        public ImageView iconView;

        public PaymentModeViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
