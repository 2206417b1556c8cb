/*
 * Edit-icon handler for a customer row. It opens the customer entry screen with send set to edit
 * and passes each field of the record at the stored position as an Intent extra. Name, GSTIN and
 * mobile come from values captured at bind time; the rest are read from the adapter's list when
 * clicked. Each null field is sent as an empty string, so every key is present, though a value's
 * type can be either the field's own type or String.
 */
package app.customer;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.retailapllication.bean.CustomerMasterResponseGet;
import com.example.retailapllication.masters.customermaster.CustomerMasterAdd;

import java.io.Serializable;
import java.util.List;

public final class EditCustomerClickListener implements View.OnClickListener {
    /**
     * position indexes adapter.customers at click time; the list must still hold a record at that
     * index, or get throws.
     */
    public final CustomerListAdapter adapter;
    public final String gstin;
    public final String mobile;
    /**
     * Captured at bind time and possibly null; each null becomes an empty string when sent.
     */
    public final String name;
    public final int position;

    public EditCustomerClickListener(CustomerListAdapter customerListAdapter, int position, String name, String gstin, String mobile) {
        this.adapter = customerListAdapter;
        this.position = position;
        this.name = name;
        this.gstin = gstin;
        this.mobile = mobile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CustomerListAdapter listAdapter = this.adapter;
        listAdapter.getClass();
        Context context = listAdapter.context;
        // No new-task flag is added, so starting an activity from this context only works when the
        // adapter's context is an Activity.
        Intent intent = new Intent(context, (Class<?>) CustomerMasterAdd.class);
        int position = this.position;
        intent.putExtra("send", "edit");
        List list = listAdapter.customers;
        // Each field re-reads list.get(position), so every value comes from whichever record sits
        // at that index when clicked.
        CustomerMasterResponseGet compIdCustomer = (CustomerMasterResponseGet) list.get(position);
        // Non-String values are cast to Serializable so the conditional resolves to putExtra with
        // a Serializable. A present CompId therefore arrives as its own boxed type and a missing
        // one as an empty String, and a reader has to accept both.
        intent.putExtra("CompId", compIdCustomer.getCompId() != null ? (Serializable) ((CustomerMasterResponseGet) list.get(position)).getCompId() : "");
        CustomerMasterResponseGet branchIdCustomer = (CustomerMasterResponseGet) list.get(position);
        intent.putExtra("BranchId", branchIdCustomer.getBranchId() != null ? (Serializable) ((CustomerMasterResponseGet) list.get(position)).getBranchId() : "");
        // The captured name, GSTIN and mobile are sent even if the record at this index has
        // changed since the row was bound.
        String custName = this.name;
        intent.putExtra("CustName", custName != null ? custName : "");
        String custGstin = this.gstin;
        intent.putExtra("CustGSTIN", custGstin != null ? custGstin : "");
        String custMobile = this.mobile;
        intent.putExtra("CustMobile", custMobile != null ? custMobile : "");
        // These keys are what the entry screen reads by, so a renamed key here must be renamed on
        // the reading side too.
        intent.putExtra("CustEmail", ((CustomerMasterResponseGet) list.get(position)).getCustEmail() != null ? ((CustomerMasterResponseGet) list.get(position)).getCustEmail() : "");
        intent.putExtra("Address1", ((CustomerMasterResponseGet) list.get(position)).getAddress1() != null ? ((CustomerMasterResponseGet) list.get(position)).getAddress1() : "");
        intent.putExtra("Address2", ((CustomerMasterResponseGet) list.get(position)).getAddress2() != null ? ((CustomerMasterResponseGet) list.get(position)).getAddress2() : "");
        intent.putExtra("Zip", ((CustomerMasterResponseGet) list.get(position)).getZip() != null ? (Serializable) ((CustomerMasterResponseGet) list.get(position)).getZip() : "");
        intent.putExtra("City", ((CustomerMasterResponseGet) list.get(position)).getCity() != null ? ((CustomerMasterResponseGet) list.get(position)).getCity() : "");
        intent.putExtra("Dist", ((CustomerMasterResponseGet) list.get(position)).getDist() != null ? ((CustomerMasterResponseGet) list.get(position)).getDist() : "");
        intent.putExtra("State", ((CustomerMasterResponseGet) list.get(position)).getState() != null ? ((CustomerMasterResponseGet) list.get(position)).getState() : "");
        intent.putExtra("CustId", ((CustomerMasterResponseGet) list.get(position)).getCustId() != null ? ((CustomerMasterResponseGet) list.get(position)).getCustId() : "");
        intent.putExtra("AddId", ((CustomerMasterResponseGet) list.get(position)).getAddId() != null ? ((CustomerMasterResponseGet) list.get(position)).getAddId() : "");
        intent.putExtra("AppId", ((CustomerMasterResponseGet) list.get(position)).getAppId() != null ? (Serializable) ((CustomerMasterResponseGet) list.get(position)).getAppId() : "");
        intent.putExtra("UserId", ((CustomerMasterResponseGet) list.get(position)).getUserId() != null ? (Serializable) ((CustomerMasterResponseGet) list.get(position)).getUserId() : "");
        intent.putExtra("CustDOB", ((CustomerMasterResponseGet) list.get(position)).getCustDOB() != null ? ((CustomerMasterResponseGet) list.get(position)).getCustDOB() : "");
        intent.putExtra("OfferValue", ((CustomerMasterResponseGet) list.get(position)).getOfferValue() != null ? (Serializable) ((CustomerMasterResponseGet) list.get(position)).getOfferValue() : "");
        intent.putExtra("OfferType", ((CustomerMasterResponseGet) list.get(position)).getOfferType() != null ? ((CustomerMasterResponseGet) list.get(position)).getOfferType() : "");
        intent.putExtra("OfferActiveStatus", ((CustomerMasterResponseGet) list.get(position)).getOfferActiveStatus() != null ? ((CustomerMasterResponseGet) list.get(position)).getOfferActiveStatus() : "");
        intent.putExtra("MarriedStatus", ((CustomerMasterResponseGet) list.get(position)).getMarriedStatus() != null ? ((CustomerMasterResponseGet) list.get(position)).getMarriedStatus() : "");
        intent.putExtra("SpouseDOB", ((CustomerMasterResponseGet) list.get(position)).getSpouseDOB() != null ? ((CustomerMasterResponseGet) list.get(position)).getSpouseDOB() : "");
        intent.putExtra("AnniversaryDate", ((CustomerMasterResponseGet) list.get(position)).getAnniversaryDate() != null ? ((CustomerMasterResponseGet) list.get(position)).getAnniversaryDate() : "");
        context.startActivity(intent);
    }
}
