/*
 * Handles two kinds of click on the combo offer screen, chosen by the mode given at construction.
 * Mode 0 checks the form, turns every adapter row into a price entry, builds one JSON header from
 * the screen's ids, dates and combo, and sends it through addComboHdr with a MultiCallback that
 * receives the reply. Any other mode opens a date picker starting at today, and the chosen date
 * goes to a DateSetDispatcher. Checked exceptions thrown inside are passed on unchanged through
 * rethrow.
 */
package app.clicks;

import app.util.ViewInflater;

import app.offers.buyxgety.DateSetDispatcher;

import kotlin.collections.CollectionsKt;

import app.callbacks5.MultiCallback;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Toast;

import com.example.retailapllication.bean.ComboInwardDetail;
import com.example.retailapllication.masters.comboofferpack.ComboofferpackMain;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ComboOfferClickListener implements View.OnClickListener {


    public final ComboofferpackMain main;
    /**
     * 0 selects the save action; every other value selects the date picker.
     */
    public final int mode;

    public ComboOfferClickListener(ComboofferpackMain mainActivity, int identifier) {
        this.mode = identifier;
        this.main = mainActivity;
    }


    @Override
    public final void onClick(View view) {
        try {
            switch (mode) {

                case 0 -> {
                    int code = ComboofferpackMain.DEFAULT_FLAG;
                    ComboofferpackMain screen = main;
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    // Checks run in order and the first failure shows its toast and stops, so
                    // nothing is sent until the box is ticked, a combo name is chosen and both
                    // dates are filled.
                    if (!screen.myCheckBox.isChecked()) {
                        Toast.makeText(screen, "Select offer Available", Toast.LENGTH_SHORT).show();
                    } else if (screen.selectprodnamespinner.getText().length() == 0) {
                        Toast.makeText(screen, "Select Combo Name", Toast.LENGTH_SHORT).show();
                    } else if (ViewInflater.textLength(screen.comboselectdate1) == 0) {
                        Toast.makeText(screen, "Select From Date", Toast.LENGTH_SHORT).show();
                    } else if (ViewInflater.textLength(screen.comboselectdate2) == 0) {
                        Toast.makeText(screen, "Select To Date", Toast.LENGTH_SHORT).show();
                    } else {
                        JSONObject jsonInput = new JSONObject();
                        ComboInwardAdapter itemList = screen.ComboofferpackAdapter;

                        if (itemList == null) {
                            // This call throws when the adapter was never set, so the throw below
                            // is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("ComboofferpackAdapter");
                            throw null;
                        } else {
                            Gson serial = new Gson();
                            Iterable iterable = itemList.getItems();
                            // Takes the row count when items is a collection, else 10; with 4 rows
                            // the list starts with room for 4.
                            int outCapacity = (CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            ArrayList outputList = new ArrayList<>(outCapacity);

                            // One entry per row: its id and the discount amount and type typed on
                            // it (a row with no discount typed goes with its id alone).
                            for (Object element : iterable) {
                                ComboInwardDetail itemReport = (ComboInwardDetail) element;
                                outputList.add(new ComboInwardAdapter.PriceEntry(itemReport.getComboInwardDtlId(),
                                        itemReport.getDiscountamt(),
                                        itemReport.getDiscounttype()));
                            }

                            String conversion = serial.toJson(outputList);
                            Intrinsics.checkNotNullExpressionValue(conversion, "toJson(...)");
                            // Parsing the Gson text again gives an org.json array, so PriceDtl is
                            // nested as an array rather than a quoted string; a parse failure here
                            // is outside the inner catch and leaves through rethrow.
                            JSONArray buyItemsArray = new JSONArray(conversion);

                            try {
                                // The signed-in company, app, user and branch.
                                jsonInput.put("CompId", screen.getCompanyId());
                                jsonInput.put("AppId", screen.getAppId());
                                jsonInput.put("UpdatedBy", screen.getAllGlobalValues.getInt("userId", 0));
                                jsonInput.put("BranchId", screen.getBranchId());
                                String formatDate1 = String.valueOf(screen.comboselectdate1.getText());
                                // Day-month-year text from the field is rewritten as
                                // year-month-day, with the time fixed at midnight as literal text.
                                SimpleDateFormat s_dt1 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                                SimpleDateFormat f_dt1 = new SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.getDefault());

                                try {
                                    Date dateFormat1 = s_dt1.parse(formatDate1);
                                    jsonInput.put("ValidFrom", f_dt1.format(dateFormat1));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                String formatDate2 = String.valueOf(screen.comboselectdate2.getText());
                                SimpleDateFormat s_dt2 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                                SimpleDateFormat f_dt2 = new SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.getDefault());

                                try {
                                    Date dateFormat2 = s_dt2.parse(formatDate2);
                                    jsonInput.put("ValidTo", f_dt2.format(dateFormat2));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                jsonInput.put("OfferValue", 0);
                                jsonInput.put("ComboId", screen.appName);
                                jsonInput.put("PriceDtl", buyItemsArray);
                            } catch (Exception exception) {
                                exception.toString();
                            }
                            // The call is queued, so onClick returns before the reply arrives; the
                            // MultiCallback built from the screen and 9 handles it.
                            app.api.ApiHelpers.retailService(jsonInput)
                                    .addComboHdr(jsonInput.toString())
                                    .enqueue(new MultiCallback(screen, 9));
                        }
                    }
                    return;
                }
                default -> {
                    int code = ComboofferpackMain.DEFAULT_FLAG;
                    ComboofferpackMain screen = main;
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    // Today's year, month (zero-based, as the dialog expects) and day set the
                    // picker's starting date; the same Calendar goes to the dispatcher.
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(1);
                    int month = calendar.get(2);
                    int day = calendar.get(5);
                    DateSetDispatcher listener = new DateSetDispatcher(
                            2,
                            calendar,
                            screen
                    );
                    DatePickerDialog datePickerDialog = new DatePickerDialog(screen, listener, year, month, day);
                    // Days before the current time can't be chosen.
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                    datePickerDialog.show();
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, be thrown from onClick,
     * which can't declare checked exceptions; the method always throws, so the return type only
     * lets the caller write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
