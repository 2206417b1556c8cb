/*
 * Handles the Retrofit replies for the employee form, with one class covering three requests
 * picked by the mode given at construction. Mode 0 reports an employee submit and returns to the
 * employee list on status code 1. Mode 1 fills the form's department name and id lists from active
 * entries and, in edit mode, writes the current department into its spinner. Any other mode turns
 * a pincode lookup into city, district and state text. Every branch writes directly into fields of
 * the EmployeeMasterPost passed in.
 */
package app.employeemaster;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.EmpTypeSpinMain;
import com.example.retailapllication.bean.EmpTypeSpinRes;
import com.example.retailapllication.masters.employeemaster.EmployeeMasterMain;
import com.example.retailapllication.masters.employeemaster.EmployeeMasterPost;
import com.example.retailapllication.zipcode.PincodeResponse;
import com.example.retailapllication.zipcode.PincodeResponseData;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// mode 0: employee submit, 1: department list, otherwise: pincode lookup
public final  class EmployeeFormCallback implements Callback{

    /**
     * mode chooses the branch in both callbacks and never changes; activity is the form whose
     * fields are written.
     */
    public final  int mode; public final  EmployeeMasterPost activity;

    public EmployeeFormCallback(EmployeeMasterPost activity, int mode){

        this.mode = mode;this.activity = activity;

    }

    @Override

    public final void onFailure(Call call, Throwable throwable){

        // Toast durations are passed as raw ints: 0 is Toast.LENGTH_SHORT and 1 is
        // Toast.LENGTH_LONG.
        if(mode == 0)
        {

            Toast.makeText(this.activity, "Unable to submit post", 0).show();

            throwable.getMessage();

        }

        else
        {

            if(mode == 1)
            {

                String message = throwable.getLocalizedMessage();

                Toast.makeText(this.activity, message, 1).show();

                throwable.getLocalizedMessage();

            }

            else
            {

                // A failed pincode lookup blanks all three address fields, so values from an
                // earlier pincode do not remain.
                throwable.toString();

                EmployeeMasterPost postAddress = this.activity;

                postAddress.cityInput.setText("");

                postAddress.stateInput.setText("");

                postAddress.districtInput.setText("");

            }

        }

    }

    @Override

    public final void onResponse(Call call, Response response){

        if(mode == 0)
        {

            if(response.isSuccessful())
            {

                // Only status code 1 counts as success; any other code shows the server's response
                // text and keeps the user on the form.
                if(((CommonData)response.body()).getStatusCode() == 1)
                {

                    ((CommonData)response.body()).getResponse();

                    Context context = this.activity;

                    String message = ((CommonData)response.body()).getResponse();

                    Toast.makeText(context, message, 0).show();

                    context.startActivity((new Intent(context, EmployeeMasterMain.class)).putExtra("ProductAdmin", "Admin"));

                }

                else
                {

                    String message = ((CommonData)response.body()).getResponse();

                    Toast.makeText(this.activity, message, 0).show();

                }

            }

            else
            {

                Toast.makeText(this.activity, "Error", 0).show();

            }

        }

        else
        {

            if(mode == 1)
            {

                Objects.toString(response.raw());

                if(response.isSuccessful())
                {

                    EmpTypeSpinMain typeList = (EmpTypeSpinMain)response.body();

                    if(typeList != null)
                    {

                        EmployeeMasterPost post = this.activity;

                        // Both lists are cleared first so a repeated load replaces the entries.
                        // Names and ids are added in pairs, so the same index in each list refers
                        // to one department.
                        post.departmentNames.clear();

                        post.departmentIds.clear();

                        Iterator iterator = typeList.getData().iterator();

                        while(iterator.hasNext())
                        {

                            EmpTypeSpinRes dept = (EmpTypeSpinRes) iterator.next();

                            // A department is offered only if its status equals "A", ignoring
                            // case; e.g. "a" passes and "D" is skipped.
                            if(dept.getActiveStatus().equalsIgnoreCase("A"))
                            {

                                post.departmentNames.add(String.valueOf(dept.getConfigName()));

                                post.departmentIds.add(String.valueOf(dept.getConfigId()));

                            }

                        }

                        Intent intent = post.getIntent();

                        // The check also stores the SEND extra into post.action.
                        if((post.action = intent.getStringExtra("SEND")).equals("EDIT"))
                        {

                            // getIntExtra falls back to 0 when EmpDept is absent or not an int.
                            post.departmentId = intent.getIntExtra("EmpDept", 0);

                            iterator = typeList.getData().iterator();

                            while(iterator.hasNext())
                            {

                                EmpTypeSpinRes dept = (EmpTypeSpinRes) iterator.next();

                                // The whole list is searched, inactive entries included; if
                                // several ids match, the last one's name stays in the spinner.
                                if(post.departmentId == dept.getConfigId().intValue())
                                {

                                    post.departmentSpinner.setText(dept.getConfigName());

                                }

                            }

                        }

                    }

                }

                else
                {

                    Toast.makeText(this.activity, "Error in adding  Type  List", 1).show();

                }

            }

            else
            {

                // An unsuccessful HTTP reply for a pincode leaves the form unchanged.
                if(response.isSuccessful())
                {

                    EmployeeMasterPost post = this.activity;

                    // Only a body status of exactly "Success" is used; any other status clears the
                    // three fields.
                    if(((PincodeResponse)response.body()).getStatus().equals("Success"))
                    {

                        List data = ((PincodeResponse)response.body()).getPostOffice();

                        String district = "";

                        try
                        {

                            // Only the first post office in the list is used, and its taluk fills
                            // the city field.
                            String state = ((PincodeResponseData)data.get(0)).getState();

                            district = ((PincodeResponseData)data.get(0)).getDistrict();

                            String town = ((PincodeResponseData)data.get(0)).getTaluk();

                            String country = ((PincodeResponseData)data.get(0)).getCountry();

                            post.cityInput.setText(town);

                            post.stateInput.setText(state);

                            post.districtInput.setText(district);

                            post.zipLoadingLayout.setVisibility(android.view.View.GONE);

                        }

                        catch(Exception ex)
                        {

                            // If the list is empty, get(0) throws before district is assigned, so
                            // all three fields end up blank.
                            ex.printStackTrace();

                            post.cityInput.setText("");

                            post.stateInput.setText("");

                            post.districtInput.setText(district);

                        }

                    }

                    else
                    {

                        post.cityInput.setText("");

                        post.stateInput.setText("");

                        post.districtInput.setText("");

                    }

                }

            }

        }

    }

}
