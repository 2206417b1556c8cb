/*
 * A RecyclerView adapter that shows ledger rows from the public rows list, one item_ledgeritems
 * view per row. When the list is null or empty it still reports one item, and binding that item
 * shows the empty view instead of data. onCreateViewHolder looks up each row view once and keeps
 * it in the holder. onBindViewHolder writes a row's fields as text and leaves a view blank when
 * its value is null.
 */
package app.ledger.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.LedgerResPojo;

import java.util.List;

public final class LedgerAdapter extends RecyclerView.Adapter {

    /**
     * Read on every count and every bind; null is handled the same as an empty list.
     */
    public List<LedgerResPojo> rows;

    /**
     * Its view fields are filled in onCreateViewHolder, not in the constructor, so a holder must
     * come from that method before it is bound.
     */
    public final class LedgerViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout emptyLayout;
        public TextView mobileNoTV, custIdTV,custNameTV, remarksTV, paymentTypeTV,
                address1TV, serialNoTV, dateTV, debitTV, creditTV, balDebitTV, balCreditTV, typeNameTV;

        public LedgerViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty rows still give one item so the empty view has a slot: 3 rows return 3,
        // while null or 0 rows return 1.
        if (rows != null && rows.size() > 0) {
            return rows.size();
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = PayloadDispatcher.inflateView(parent, R.layout.item_ledgeritems, parent, false);
        LedgerViewHolder holder = new LedgerViewHolder(view);

        // Initialize all views
        holder.serialNoTV = view.findViewById(R.id.tvSno);
        holder.typeNameTV = view.findViewById(R.id.typname_tv);
        holder.custIdTV = view.findViewById(R.id.ledgerCustId_tv);
        holder.custNameTV = view.findViewById(R.id.ledger_customername);
        holder.remarksTV = view.findViewById(R.id.ledger_remarks);
        holder.mobileNoTV = view.findViewById(R.id.ledgerCustMobno_tv);
        holder.address1TV = view.findViewById(R.id.ledger_cust_address);
        holder.paymentTypeTV = view.findViewById(R.id.ledger_paytype);
        holder.dateTV = view.findViewById(R.id.ledger_date);
        holder.debitTV = view.findViewById(R.id.ledger_debit);
        holder.creditTV = view.findViewById(R.id.ledger_credit);
        holder.balCreditTV = view.findViewById(R.id.ledger_balcredit);
        holder.balDebitTV = view.findViewById(R.id.ledger_baldebit);
        holder.emptyLayout = view.findViewById(R.id.empty_view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds LedgerViewHolder.
        LedgerViewHolder ledgerViewHolder = (LedgerViewHolder) holder;

        if (rows != null && rows.size() > 0) {
            // The empty view must be hidden here because a recycled holder may have shown it for
            // an empty list.
            ledgerViewHolder.emptyLayout.setVisibility(View.GONE);

            // Serial numbers start at one: position 0 shows "1".
            String serialNo = position + 1 + "";
            ledgerViewHolder.serialNoTV.setText(serialNo);

            // Bind data to views
            if (rows.get(position).getTypeName() != null) {
                // Adding "" turns the value into its string form, so a number 42 becomes "42".
                ledgerViewHolder.typeNameTV.setText("" + rows.get(position).getTypeName());
            } else {
                ledgerViewHolder.typeNameTV.setText("");
            }

            if (rows.get(position).getCustId() != null) {
                ledgerViewHolder.custIdTV.setText("" + rows.get(position).getCustId());
            } else {
                ledgerViewHolder.custIdTV.setText("");
            }

            if (rows.get(position).getCustName() != null) {
                ledgerViewHolder.custNameTV.setText("" + rows.get(position).getCustName());
            } else {
                ledgerViewHolder.custNameTV.setText("");
            }

            if (rows.get(position).getMobileNo() != null) {
                ledgerViewHolder.mobileNoTV.setText("" + rows.get(position).getMobileNo());
            } else {
                ledgerViewHolder.mobileNoTV.setText("");
            }

            if (rows.get(position).getAddress1() != null) {
                ledgerViewHolder.address1TV.setText("" + rows.get(position).getAddress1());
            } else {
                ledgerViewHolder.address1TV.setText("");
            }

            if (rows.get(position).getPaymentTypeName() != null) {
                ledgerViewHolder.paymentTypeTV.setText("" + rows.get(position).getPaymentTypeName());
            } else {
                ledgerViewHolder.paymentTypeTV.setText("");
            }

            if (rows.get(position).getDate() != null) {
                // Only the first ten characters of the date text are kept; a string shorter than
                // ten would throw StringIndexOutOfBoundsException.
                ledgerViewHolder.dateTV.setText(rows.get(position).getDate().substring(0, 10));
            } else {
                ledgerViewHolder.dateTV.setText("");
            }

            if (rows.get(position).getDebit() != null) {
                ledgerViewHolder.debitTV.setText("" + rows.get(position).getDebit());
            } else {
                ledgerViewHolder.debitTV.setText("");
            }

            if (rows.get(position).getCredit() != null) {
                ledgerViewHolder.creditTV.setText("" + rows.get(position).getCredit());
            } else {
                ledgerViewHolder.creditTV.setText("");
            }

            // Balances show only when positive: 12.5 shows "12.5", while 0.0, a negative value or
            // null leaves the field blank.
            if (rows.get(position).getBalCredit() != null && rows.get(position).getBalCredit() > 0.0d)
            {
                ledgerViewHolder.balCreditTV.setText("" + rows.get(position).getBalCredit());
            } else {
                ledgerViewHolder.balCreditTV.setText("");
            }

            if (rows.get(position).getBalDebit() != null && rows.get(position).getBalDebit() > 0.0d)
            {
                ledgerViewHolder.balDebitTV.setText("" + rows.get(position).getBalDebit());

            } else {
                ledgerViewHolder.balDebitTV.setText("");
            }
            // Remarks are always cleared, whatever the row holds.
            ledgerViewHolder.remarksTV.setText("");
        } else {
            ledgerViewHolder.emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
