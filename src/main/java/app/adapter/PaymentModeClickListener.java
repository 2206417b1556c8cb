/*
 * Handles a tap on a payment mode row: it moves the adapter's selection, asks it to rebind every
 * row, and reports the choice through onPaymentSubmit with upiEnabled Y for the UPI row and N for
 * any other. For UPI and Card it also opens a popup from card_recycle next to the tapped row,
 * stores the popup and its lists and sections on the adapter, and fills its option list. UPI also
 * gets a transaction list whose selection swaps the option list between UPI options and cards.
 * Which sections show depends on values saved in shared preferences.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.TransactionClickCallback;
import app.serial.PayloadDispatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.PaymentModeDetail;
import com.example.retailapllication.bean.PaymentOptionDetail;

import java.util.ArrayList;

public final class PaymentModeClickListener implements View.OnClickListener {
    public final PaymentModeAdapter.PaymentModeViewHolder holder;
    public final PaymentModeAdapter adapter;
    public final int position;
    public final PaymentModeDetail mode;

    public PaymentModeClickListener(PaymentModeAdapter adapter,
                                    int position,
                                    PaymentModeDetail mode,
                                    PaymentModeAdapter.PaymentModeViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        // Rebinding every row repaints the highlight and makes the adapter fire onModeSelected for
        // the newly selected mode.
        adapter.notifyDataSetChanged();

        // Every tap submits exactly once, before any popup; the two conditions are exclusive, so a
        // UPI tap never submits with N.
        if (!mode.getModeName().equalsIgnoreCase("UPI")) {
            adapter.upiEnabled = "N";
            // The submission carries the adapter's appName, cashEnabled, cardEnabled,
            // selectedResponse and branchName fields as they are at tap time.
            adapter.callback.onPaymentSubmit(adapter.appName, "N", adapter.cashEnabled, adapter.cardEnabled, adapter.selectedResponse, adapter.branchName);
        }
        if (mode.getModeName().equalsIgnoreCase("UPI")) {
            adapter.upiEnabled = "Y";
            adapter.callback.onPaymentSubmit(adapter.appName, "Y", adapter.cashEnabled, adapter.cardEnabled, adapter.selectedResponse, adapter.branchName);

            LayoutInflater inflater = LayoutInflater.from(adapter.context);
            boolean defaultUpiAvailable = false;
            View popupView = inflater.inflate(R.layout.card_recycle, null);
            // Each UPI tap builds a fresh popup and replaces adapter.popup with it.
            adapter.popup = new PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // A background drawable is set together with outside-touchable so a touch outside the
            // popup can close it.
            adapter.popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            adapter.popup.setOutsideTouchable(true);
            adapter.popup.setFocusable(true);
            // Measured with unspecified specs to get the content's natural height before showing,
            // since the popup itself is wrap_content.
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int popupHeight = popupView.getMeasuredHeight();
            // With upiAllowed Y the popup drops below the row, 20 px to the right; otherwise it
            // sits above the row: for a row at screen (100, 900) and a 400 px tall popup it shows
            // at (150, 500).
            if (adapter.upiAllowed.equalsIgnoreCase("Y")) {
                adapter.popup.showAsDropDown(v, 20, 0);
            } else {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1] - popupHeight;
                adapter.popup.showAtLocation(v, Gravity.NO_GRAVITY, x + 50, y);
            }

            // These lookups overwrite the adapter's view fields with the new popup's views; the
            // transaction callback below reads them back from the adapter.
            adapter.optionList = popupView.findViewById(R.id.optionRecyclerView);
            adapter.transactionList = popupView.findViewById(R.id.transactionRecyclerView);
            adapter.infoText = popupView.findViewById(R.id.infoText);
            adapter.upiLayout = popupView.findViewById(R.id.upillist);
            adapter.cardLayout = popupView.findViewById(R.id.cardlist);
            // upiSelected is set to Y here, so the Y tests in the visibility chain below always
            // hold on this path.
            adapter.upiSelected = "Y";
            adapter.popup.setFocusable(true);
            int selectedTransaction = 0;
            int selectedUpi = 0;
            adapter.options.size();
            adapter.modes.size();

            SharedPreferences Permcardprefs1 = adapter.context.getSharedPreferences("PaymentGateway", Context.MODE_PRIVATE);
            // Saved choice from the PaymentGateway preferences; with nothing stored the index is 0
            // and the name is Default_Value, which matches none of the names tested below.
            adapter.selectedIndex = Permcardprefs1.getInt("selectedposition", 0);
            adapter.selectedModeName = Permcardprefs1.getString("SelectedModeName", "Default_Value");
            // Case-insensitive scan for an option named Default UPI, stopping at the first match.
            for (Object optionDetail : adapter.options) {
                if ("Default UPI".equalsIgnoreCase(((PaymentOptionDetail) optionDetail).getOptionName())) {
                    defaultUpiAvailable = true;
                    break;
                }
            }
            // Order matters: a saved payment device or payment gateway shows only the card
            // section; a saved default upi, or a Default UPI entry in options, shows info text,
            // card and UPI sections; anything else falls back to cards only.
            if (adapter.selectedModeName.equalsIgnoreCase("payment device")) {
                adapter.upiLayout.setVisibility(View.GONE);
                adapter.infoText.setVisibility(View.INVISIBLE);
                adapter.cardLayout.setVisibility(View.VISIBLE);
            } else if (adapter.selectedModeName.equalsIgnoreCase("payment gateway")) {
                adapter.upiLayout.setVisibility(View.GONE);
                adapter.infoText.setVisibility(View.INVISIBLE);
                adapter.cardLayout.setVisibility(View.VISIBLE);
            } else if (adapter.upiSelected.equalsIgnoreCase("Y") && adapter.selectedModeName.equalsIgnoreCase("default upi")) {
                adapter.infoText.setVisibility(View.VISIBLE);
                adapter.cardLayout.setVisibility(View.VISIBLE);
                adapter.upiLayout.setVisibility(View.VISIBLE);
            } else if ("Y".equalsIgnoreCase(adapter.upiSelected) && defaultUpiAvailable) {
                adapter.infoText.setVisibility(View.VISIBLE);
                adapter.cardLayout.setVisibility(View.VISIBLE);
                adapter.upiLayout.setVisibility(View.VISIBLE);
            } else {
                adapter.upiLayout.setVisibility(View.GONE);
                adapter.infoText.setVisibility(View.INVISIBLE);
                adapter.cardLayout.setVisibility(View.VISIBLE);
            }

            // The option adapter receives all options, the popup, the tapped row's name and icon
            // views, the three section views and the saved index.
            PaymentOptionAdapter optionAdapter =
                    new PaymentOptionAdapter(adapter.context, adapter.options, adapter.popup, holder.nameView,
                            holder.iconView, adapter.upiSelected, adapter.selectedIndex, adapter.upiLayout, adapter.infoText, adapter.cardLayout);
            adapter.optionList.setHasFixedSize(true);
            PayloadDispatcher.setLinearLayout(selectedUpi, adapter.optionList);
            adapter.optionList.setAdapter(optionAdapter);

            // Its fields are assigned directly: the transactions list, cardModes as image URLs and
            // cashModes as titles.
            TransactionAdapter transactionAdapter = new TransactionAdapter();
            transactionAdapter.context = adapter.context;
            transactionAdapter.transactions = adapter.transactions;
            transactionAdapter.imageUrls = adapter.cardModes;
            transactionAdapter.titles = adapter.cashModes;
            // A tapped row is looked up by its icon in cardModes (DispatchingClickListener 8).
            transactionAdapter.listener = new TransactionClickCallback(this, adapter.cardModes);
            adapter.transactionList.setHasFixedSize(true);
            PayloadDispatcher.setLinearLayout(selectedTransaction, adapter.transactionList);
            adapter.transactionList.setAdapter(transactionAdapter);

            // Assigned after the adapter is attached; it has to be in place before the first
            // transaction row is tapped.
            transactionAdapter.selectListener = new TransactionAdapter.TransactionSelectListener() {
                @Override
                public void onItemSelected(int position, int selectedPosition) {
                    ArrayList<PaymentOptionDetail> list = new ArrayList<>();
                    // A position equal to cardModes.size() takes the UPI path and any other
                    // position the card path; with two cardModes entries, row 2 is UPI and rows 0
                    // and 1 are cards.
                    if (position == adapter.cardModes.size()) {
                        adapter.upiSelected = "Y";
                        for (Object item : adapter.cashModes) {
                            PaymentOptionDetail optionDetail = (PaymentOptionDetail) item;
                            if (optionDetail.getOptionName().equalsIgnoreCase("UPI")) {
                                // A UPI entry from cashModes is kept only while position +
                                // selectedPosition < modes.size(): with three modes and position
                                // 2, selectedPosition 0 keeps it and selectedPosition 1 drops it.
                                if (position + selectedPosition < adapter.modes.size()) {
                                    PaymentOptionDetail cashOption = optionDetail;
                                    list.add(cashOption);
                                }
                            }
                        }
                        PaymentOptionAdapter cardAdapter;
                        // With no matching entry the full modes list is shown and all three
                        // sections are made visible; with matches only the option list is replaced
                        // and visibility is left as it was.
                        if (list.isEmpty()) {
                            cardAdapter =
                                    new PaymentOptionAdapter(adapter.context, adapter.modes, adapter.popup, holder.nameView,
                                            holder.iconView, adapter.upiSelected, adapter.selectedIndex, adapter.upiLayout, adapter.infoText, adapter.cardLayout);
                            adapter.infoText.setVisibility(View.VISIBLE);
                            adapter.cardLayout.setVisibility(View.VISIBLE);
                            adapter.upiLayout.setVisibility(View.VISIBLE);
                        } else {
                            cardAdapter =
                                    new PaymentOptionAdapter(adapter.context, list, adapter.popup, holder.nameView,
                                            holder.iconView, adapter.upiSelected, adapter.selectedIndex, adapter.upiLayout, adapter.infoText, adapter.cardLayout);
                        }
                        adapter.optionList.setHasFixedSize(true);
                        // Replaces whatever layout manager the list had with a vertical linear one
                        // before the new adapter goes in.
                        adapter.optionList.setLayoutManager(
                                new LinearLayoutManager(adapter.context, LinearLayoutManager.VERTICAL, false));
                        adapter.optionList.setAdapter(cardAdapter);
                    } else {
                        // Any non-UPI transaction row switches back to cards only, with
                        // upiSelected N passed to the new option adapter.
                        adapter.upiSelected = "N";
                        PaymentOptionAdapter cardAdapter =
                                new PaymentOptionAdapter(adapter.context, adapter.cards, adapter.popup, holder.nameView,
                                        holder.iconView, adapter.upiSelected, adapter.selectedIndex, adapter.upiLayout, adapter.infoText, adapter.cardLayout);
                        adapter.infoText.setVisibility(View.INVISIBLE);
                        adapter.upiLayout.setVisibility(View.GONE);
                        adapter.cardLayout.setVisibility(View.VISIBLE);
                        adapter.optionList.setHasFixedSize(true);
                        adapter.optionList.setLayoutManager(
                                new LinearLayoutManager(adapter.context, LinearLayoutManager.VERTICAL, false));
                        adapter.optionList.setAdapter(cardAdapter);
                    }
                }
            };

            adapter.popup.setTouchable(true);
            adapter.popup.setOutsideTouchable(true);
        }

        // Card taps get the same popup build and placement as UPI, but only the card section is
        // shown and no transaction adapter is set.
        if (mode.getModeName().equalsIgnoreCase("Card")) {
            LayoutInflater inflater = LayoutInflater.from(adapter.context);
            View popupView = inflater.inflate(R.layout.card_recycle, null);
            adapter.popup = new PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            adapter.popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            adapter.popup.setOutsideTouchable(true);
            adapter.popup.setFocusable(true);
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int popupHeight = popupView.getMeasuredHeight();
            if (adapter.upiAllowed.equalsIgnoreCase("Y")) {
                adapter.popup.showAsDropDown(v, 20, 0);
            } else {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1] - popupHeight;
                adapter.popup.showAtLocation(v, Gravity.NO_GRAVITY, x + 50, y);
            }

            adapter.optionList = popupView.findViewById(R.id.optionRecyclerView);
            adapter.transactionList = popupView.findViewById(R.id.transactionRecyclerView);
            adapter.infoText = popupView.findViewById(R.id.infoText);
            adapter.upiLayout = popupView.findViewById(R.id.upillist);
            adapter.cardLayout = popupView.findViewById(R.id.cardlist);
            adapter.infoText.setVisibility(View.INVISIBLE);
            adapter.cardLayout.setVisibility(View.VISIBLE);
            adapter.upiLayout.setVisibility(View.GONE);
            adapter.upiSelected = "N";
            adapter.popup.setFocusable(true);
            int selectedCardIndex = -1;
            // The card index comes from a separate PaymentGatewayCard preferences file under
            // selectedpositions, and is -1 when nothing is stored.
            SharedPreferences Permcardprefs = adapter.context.getSharedPreferences("PaymentGatewayCard", Context.MODE_PRIVATE);
            selectedCardIndex = Permcardprefs.getInt("selectedpositions", selectedCardIndex);
            PaymentOptionAdapter optionAdapter =
                    new PaymentOptionAdapter(adapter.context, adapter.cards, adapter.popup, holder.nameView,
                            holder.iconView, adapter.upiSelected, selectedCardIndex, adapter.upiLayout, adapter.infoText, adapter.cardLayout);
            adapter.optionList.setHasFixedSize(true);
            PayloadDispatcher.setLinearLayout(0, adapter.optionList);
            adapter.optionList.setAdapter(optionAdapter);

        }
    }
}
