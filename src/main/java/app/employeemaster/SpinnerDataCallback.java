/*
 * Handles the Retrofit replies that feed the employee form, picked by the mode given at
 * construction. Mode 0 reports an employee submit in the same way as EmployeeFormCallback's mode
 * 0. Mode 1 refills the form's designation name and id lists, and any other mode refills its shift
 * name and id lists, each from active entries only. Results go directly into the
 * EmployeeMasterPost fields, and unlike the department load, nothing is preselected for editing.
 */
package app.employeemaster;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.EmpTypeSpinMain;
import com.example.retailapllication.bean.EmpTypeSpinRes;
import com.example.retailapllication.bean.ShiftSpinMain;
import com.example.retailapllication.bean.ShiftSpinRes;
import com.example.retailapllication.masters.employeemaster.EmployeeMasterMain;
import com.example.retailapllication.masters.employeemaster.EmployeeMasterPost;

import java.util.Iterator;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// mode 0: employee submit, 1: designation list, otherwise: shift list
public final  class SpinnerDataCallback implements Callback{

    /**
     * mode is fixed for the callback's life and chooses the branch in both onFailure and
     * onResponse.
     */
    public final  int mode; public final  EmployeeMasterPost activity;

    public SpinnerDataCallback(EmployeeMasterPost activity, int mode){

        this.mode = mode;this.activity = activity;

    }

    @Override

    public final void onFailure(Call call, Throwable throwable){

        if(mode == 0)
        {

            // A submit failure shows a generic short toast; the list loads show the throwable's
            // localized message as a long toast (1 is Toast.LENGTH_LONG).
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

                String message = throwable.getLocalizedMessage();

                Toast.makeText(this.activity, message, 1).show();

                throwable.getLocalizedMessage();

            }

        }

    }

    @Override

    public final void onResponse(Call call, Response response){

        if(mode == 0)
        {

            if(response.isSuccessful())
            {

                // Status code 1 returns to EmployeeMasterMain with ProductAdmin set to "Admin";
                // any other code leaves the form open and shows the server's text.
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

                    // A null body leaves the previous designation lists untouched.
                    if(typeList != null)
                    {

                        EmployeeMasterPost post = this.activity;

                        // Clearing first makes a reload replace the entries rather than add to
                        // them. Names and ids are added together, so index i in each list
                        // describes the same designation.
                        post.designationNames.clear();

                        post.designationIds.clear();

                        Iterator iterator = typeList.getData().iterator();

                        while(iterator.hasNext())
                        {

                            EmpTypeSpinRes item = (EmpTypeSpinRes) iterator.next();

                            // Status is compared to "A" ignoring case; e.g. an entry with "a" is
                            // kept and one with "D" is dropped.
                            if(item.getActiveStatus().equalsIgnoreCase("A"))
                            {

                                post.designationNames.add(String.valueOf(item.getConfigName()));

                                post.designationIds.add(String.valueOf(item.getConfigId()));

                            }

                        }

                    }

                }

                else
                {

                    // An unsuccessful reply only shows a toast, and the lists keep their earlier
                    // contents.
                    Toast.makeText(this.activity, "Error in  Type  List", 1).show();

                }

            }

            else
            {

                Objects.toString(response.raw());

                if(response.isSuccessful())
                {

                    ShiftSpinMain shiftList = (ShiftSpinMain)response.body();

                    if(shiftList != null)
                    {

                        EmployeeMasterPost post = this.activity;

                        // The same pairing applies as for designations: shiftNames and shiftIds
                        // stay index-aligned, and String.valueOf turns a null name or id into
                        // "null".
                        post.shiftNames.clear();

                        post.shiftIds.clear();

                        Iterator iterator = shiftList.getData().iterator();

                        while(iterator.hasNext())
                        {

                            ShiftSpinRes shift = (ShiftSpinRes) iterator.next();

                            if(shift.getActiveStatus().equalsIgnoreCase("A"))
                            {

                                post.shiftNames.add(String.valueOf(shift.getShiftName()));

                                post.shiftIds.add(String.valueOf(shift.getShiftId()));

                            }

                        }

                    }

                }

                else
                {

                    Toast.makeText(this.activity, "Error in adding  Type  List", 1).show();

                }

            }

        }

    }

}
