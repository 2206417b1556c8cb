/*
 * Handles a tap on a payment-mode list item by recording the chosen mode and its id on the owning
 * screen and switching which payment panels that screen shows. The constructor fixes which screen
 * type is driven (pre-order when kind is 0, sales otherwise), the adapter whose item text is read,
 * and the amount handed to every listener or adapter set up here. On each click the item text is
 * looked up in the screen's parallel name and id lists; a match stores selectedMode and
 * selectedId, then case-insensitive checks for Cash, UPI and Card pick the panels to show or hide.
 * Cash wires the cash pay view's click listener, UPI sets upiFlag and either fills the default
 * recycler with a UpiPaymentOptionAdapter or hands off to the screen's showPaymentOptions, and
 * Card only hides panels. Both screen branches follow the same steps, reading the same roles from
 * differently named fields.
 */
package app.callbacks2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.UpiPaymentOptionAdapter;
import app.serial.PayloadDispatcher;

import base.BaseActivity;

import com.example.retailapllication.bean.PaymentOptionDetail;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen;

import app.sales.listeners.PaymentActionClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * Holds no state beyond its four final fields, so one instance can serve repeated clicks; every
 * click reuses the same adapter, screen and amount.
 */
public final class PaymentOptionClickListener implements AdapterView.OnItemClickListener {

    // 0 = pre-order screen, anything else = sales screen
    public final int kind;
    /**
     * Source of the tapped item's text; matching is by String.valueOf of the item against the
     * screen's mode-name list, so the adapter's items must render to exactly those names.
     */
    public final ArrayAdapter adapter;
    /**
     * Screen whose fields are read and written on each click; it must be a Preordermobilescreen
     * when kind is 0 and a SalesScreenMobile otherwise, or the cast in onItemClick throws
     * ClassCastException on the first click.
     */
    public final BaseActivity screen;
    /**
     * Amount captured at construction and passed unchanged into the cash click listener, the UPI
     * option listener and showPaymentOptions; a later change to the screen's total is not seen by
     * this instance.
     */
    public final double amount;

    /**
     * Only stores the arguments; neither kind nor the screen's type is checked until a click
     * arrives.
     */
    public PaymentOptionClickListener(ArrayAdapter arrayAdapter, BaseActivity screen, double d, int kind) {
        this.kind = kind;
        this.adapter = arrayAdapter;
        this.screen = screen;
        this.amount = d;
    }

    /**
     * Only the position i is used; the AdapterView, the clicked View and the row id j are ignored,
     * so the tapped text always comes from this.adapter rather than from the view that raised the
     * event.
     */
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Every path in case 0 ends in a return or a throw, so pre-order clicks never fall through
        // into the sales branch even though there is no break.
        switch (this.kind) {
            case 0:
                // The cast is the point where a wrong kind and screen pairing fails, before any
                // state changes.
                Preordermobilescreen preordermobilescreen = (Preordermobilescreen) this.screen;
                double d = this.amount;
                ArrayAdapter arrayAdapter = this.adapter;
                int maxValue = Preordermobilescreen.MAX_VALUE;
                // Throws if the screen is null, before any of its fields is touched.
                Intrinsics.checkNotNullParameter(preordermobilescreen, "this$0");
                // String.valueOf turns a null item into the text "null" instead of throwing, so a
                // null item simply fails the lookup below.
                String itemText = String.valueOf(arrayAdapter.getItem(i));
                ArrayList modeList = preordermobilescreen.paymentModeList;
                // indexOf compares by equals and returns the first match, so with duplicate names
                // the first entry's id wins. Example: names [Cash, UPI, Card] with ids [1, 2, 3];
                // tapping UPI gives index 1 and selectedId 2.
                int indexOf = modeList.indexOf(itemText);
                // An item with no matching name ends the click with no state or view changed.
                if (indexOf != -1) {
                    ArrayList idList = preordermobilescreen.paymentIdList;
                    // Guards against the id list being shorter than the name list: with three
                    // names but two ids, tapping the third name (index 2) is ignored and the
                    // previous selection stays in place.
                    if (indexOf < idList.size()) {
                        // Selection is stored before the mode checks, so it is updated even when
                        // the mode is none of Cash, UPI or Card.
                        preordermobilescreen.selectedMode = (String) modeList.get(indexOf);
                        preordermobilescreen.selectedId = ((String) idList.get(indexOf)).toString();
                        // Case-insensitive comparison, so "cash" or "CASH" also match. The Cash
                        // branch does not return; after it, the UPI and Card checks fail for the
                        // same mode and the final else returns.
                        if (StringsKt.equals(preordermobilescreen.selectedMode, "Cash", true)) {
                            // Each panel is null-checked just before it is changed, so a null
                            // field aborts the click part-way: panels already visited keep their
                            // new visibility, and the exception names the property that was unset.
                            View cashPayView = preordermobilescreen.cashPay;
                            if (cashPayView != null) {
                                cashPayView.setVisibility(View.VISIBLE);
                                View splitUpiView = preordermobilescreen.splitBillUpiRecycler;
                                if (splitUpiView != null) {
                                    splitUpiView.setVisibility(View.GONE);
                                    View defaultView = preordermobilescreen.defaultRecycler;
                                    if (defaultView != null) {
                                        defaultView.setVisibility(View.GONE);
                                        View paymentOptionView = preordermobilescreen.paymentOption;
                                        if (paymentOptionView != null) {
                                            paymentOptionView.setVisibility(View.GONE);
                                            View splitCardRecyclerView = preordermobilescreen.splitCardRecycler;
                                            if (splitCardRecyclerView != null) {
                                                splitCardRecyclerView.setVisibility(View.GONE);
                                                View splitCardPayView = preordermobilescreen.splitCardPay;
                                                if (splitCardPayView != null) {
                                                    splitCardPayView.setVisibility(View.GONE);
                                                    // The listener is attached only after all six panels
                                                    // are updated; it captures this screen and the fixed
                                                    // amount, with 0 as its third argument.
                                                    View cashPayButton = preordermobilescreen.cashPay;
                                                    if (cashPayButton != null) {
                                                        cashPayButton.setOnClickListener(new ClickActionListener(preordermobilescreen, d, 0));
                                                    } else {
                                                        // throwUninitializedPropertyAccessException always
                                                        // throws, so the throw null after it is never
                                                        // reached; it only marks for Java's flow analysis
                                                        // that this branch ends here.
                                                        Intrinsics.throwUninitializedPropertyAccessException("cashpay");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("spltcardpay");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("spltcardrecycler");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("paymentoption");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("defaultrecycler");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("splitbillupiselectrecycle");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("cashpay");
                                throw null;
                            }
                        }
                        // UPI branch: upiFlag is set to Y before choosing between the two layouts,
                        // so both layouts below leave it set.
                        if (StringsKt.equals(preordermobilescreen.selectedMode, "UPI", true)) {
                            preordermobilescreen.upiFlag = "Y";
                            ArrayList optionList = preordermobilescreen.paymentOptionList;
                            // With two or more UPI options the list is shown in the default
                            // recycler; with zero or one the screen's showPaymentOptions builds
                            // the layout instead. Example: a single option (size 1) takes the
                            // split path further down.
                            if (optionList.size() > 1) {
                                // Neither UPI layout touches paymentOption or splitCardPay, so
                                // their visibility stays whatever an earlier Cash or Card click
                                // left.
                                View defaultView = preordermobilescreen.defaultRecycler;
                                if (defaultView != null) {
                                    defaultView.setVisibility(View.VISIBLE);
                                    View splitUpiView = preordermobilescreen.splitBillUpiRecycler;
                                    if (splitUpiView != null) {
                                        splitUpiView.setVisibility(View.GONE);
                                        View cashPayView = preordermobilescreen.cashPay;
                                        if (cashPayView != null) {
                                            cashPayView.setVisibility(View.GONE);
                                            View splitCardRecyclerView = preordermobilescreen.splitCardRecycler;
                                            if (splitCardRecyclerView != null) {
                                                splitCardRecyclerView.setVisibility(View.GONE);
                                                if (!optionList.isEmpty()) {
                                                    ((PaymentOptionDetail) optionList.get(0)).getOptionName();
                                                }
                                                // The default recycler field is re-read and
                                                // null-checked before each of the three steps
                                                // (layout, fixed size, adapter); a null at any read
                                                // throws naming defaultrecycler.
                                                RecyclerView recycler = preordermobilescreen.defaultRecycler;
                                                if (recycler != null) {
                                                    PayloadDispatcher.setLinearLayout(0, recycler);
                                                    RecyclerView fixedSizeRecycler = preordermobilescreen.defaultRecycler;
                                                    if (fixedSizeRecycler != null) {
                                                        // setHasFixedSize(true) tells RecyclerView that
                                                        // changes to the adapter's content will not alter
                                                        // the recycler's own size, so it can skip a full
                                                        // relayout on item changes.
                                                        fixedSizeRecycler.setHasFixedSize(true);
                                                        // The adapter receives the whole option list and a
                                                        // PaymentOptionSelectListener carrying this screen
                                                        // and the fixed amount.
                                                        UpiPaymentOptionAdapter optionAdapter = new UpiPaymentOptionAdapter(preordermobilescreen, optionList, new PaymentOptionSelectListener(preordermobilescreen, d));
                                                        RecyclerView adapterRecycler = preordermobilescreen.defaultRecycler;
                                                        if (adapterRecycler != null) {
                                                            // Returns at once so the Card check below is not
                                                            // evaluated for a UPI selection.
                                                            adapterRecycler.setAdapter(optionAdapter);
                                                            return;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("defaultrecycler");
                                                            throw null;
                                                        }
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("defaultrecycler");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("defaultrecycler");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("spltcardrecycler");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("cashpay");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("splitbillupiselectrecycle");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("defaultrecycler");
                                throw null;
                            }
                            // Path for zero or one UPI option: the split UPI recycler is made
                            // visible and the default recycler hidden, the reverse of the path
                            // above.
                            View splitUpiView = preordermobilescreen.splitBillUpiRecycler;
                            if (splitUpiView != null) {
                                splitUpiView.setVisibility(View.VISIBLE);
                                View defaultView = preordermobilescreen.defaultRecycler;
                                if (defaultView != null) {
                                    defaultView.setVisibility(View.GONE);
                                    View cashPayView = preordermobilescreen.cashPay;
                                    if (cashPayView != null) {
                                        cashPayView.setVisibility(View.GONE);
                                        View splitCardRecyclerView = preordermobilescreen.splitCardRecycler;
                                        if (splitCardRecyclerView != null) {
                                            splitCardRecyclerView.setVisibility(View.GONE);
                                            // pendingId is read without a null check and passed
                                            // through as is; both recyclers are checked before
                                            // showPaymentOptions receives them together with the
                                            // amount.
                                            String pendingId = preordermobilescreen.pendingId;
                                            RecyclerView recycler = preordermobilescreen.defaultRecycler;
                                            if (recycler != null) {
                                                RecyclerView splitUpiRecycler = preordermobilescreen.splitBillUpiRecycler;
                                                if (splitUpiRecycler != null) {
                                                    // Returns after delegating; what fills the two
                                                    // recyclers is decided by showPaymentOptions.
                                                    preordermobilescreen.showPaymentOptions(d, pendingId, recycler, splitUpiRecycler);
                                                    return;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("splitbillupiselectrecycle");
                                                    throw null;
                                                }
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("defaultrecycler");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("spltcardrecycler");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("cashpay");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("defaultrecycler");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("splitbillupiselectrecycle");
                            throw null;
                        } else if (StringsKt.equals(preordermobilescreen.selectedMode, "Card", true)) {
                            View cashPayView = preordermobilescreen.cashPay;
                            if (cashPayView != null) {
                                cashPayView.setVisibility(View.GONE);
                                View splitUpiView = preordermobilescreen.splitBillUpiRecycler;
                                if (splitUpiView != null) {
                                    splitUpiView.setVisibility(View.GONE);
                                    View defaultView = preordermobilescreen.defaultRecycler;
                                    if (defaultView != null) {
                                        defaultView.setVisibility(View.GONE);
                                        View paymentOptionView = preordermobilescreen.paymentOption;
                                        if (paymentOptionView != null) {
                                            paymentOptionView.setVisibility(View.GONE);
                                            View splitCardRecyclerView = preordermobilescreen.splitCardRecycler;
                                            if (splitCardRecyclerView != null) {
                                                splitCardRecyclerView.setVisibility(View.GONE);
                                                View splitCardPayView = preordermobilescreen.splitCardPay;
                                                if (splitCardPayView != null) {
                                                    splitCardPayView.setVisibility(View.GONE);
                                                    // Last panel hidden; the return ends the Card click.
                                                    return;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("spltcardpay");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("spltcardrecycler");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("paymentoption");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("defaultrecycler");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("splitbillupiselectrecycle");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("cashpay");
                                throw null;
                            }
                        } else {
                            // Reached for a stored mode that is none of Cash, UPI or Card, where
                            // no panel changes, and also at the end of every Cash click.
                            return;
                        }
                    } else {
                        // Reached when the id list has no entry at the matched index.
                        return;
                    }
                } else {
                    // Reached when the tapped text is not in paymentModeList.
                    return;
                }
            // Every kind other than 0 is treated as the sales screen, so values such as 1 or -1
            // behave the same.
            default:
                // Same steps as the pre-order branch, read from SalesScreenMobile fields:
                // paymentModeNames and paymentModeIds are the parallel lists, and the view field
                // paymentModeList plays the split UPI recycler role.
                SalesScreenMobile salesScreenMobile = (SalesScreenMobile) this.screen;
                double amount = this.amount;
                ArrayAdapter salesAdapter = this.adapter;
                int salesMaxValue = SalesScreenMobile.MAX_VALUE;
                // As in the pre-order branch, a null screen throws here before any field is read.
                Intrinsics.checkNotNullParameter(salesScreenMobile, "this$0");
                String salesItemText = String.valueOf(salesAdapter.getItem(i));
                ArrayList salesModeList = salesScreenMobile.paymentModeNames;
                // Lookup against paymentModeNames; the same first-match and missing-id rules apply
                // as above.
                int salesIndex = salesModeList.indexOf(salesItemText);
                if (salesIndex != -1) {
                    ArrayList idList = salesScreenMobile.paymentModeIds;
                    // An index beyond paymentModeIds leaves selectedMode and selectedId unchanged.
                    if (salesIndex < idList.size()) {
                        salesScreenMobile.selectedMode = (String) salesModeList.get(salesIndex);
                        salesScreenMobile.selectedId = ((String) idList.get(salesIndex)).toString();
                        // Case-insensitive as above; after the Cash panels are set, control
                        // reaches the UPI and Card checks, which fail, and the final else returns.
                        if (StringsKt.equals(salesScreenMobile.selectedMode, "Cash", true)) {
                            View cashPayView = salesScreenMobile.cashPay;
                            if (cashPayView != null) {
                                cashPayView.setVisibility(View.VISIBLE);
                                // The split UPI panel here is the view field paymentModeList,
                                // distinct from the paymentModeNames list used for lookup; the
                                // exception message still names splitbillupiselectrecycle.
                                View splitUpiView = salesScreenMobile.paymentModeList;
                                if (splitUpiView != null) {
                                    splitUpiView.setVisibility(View.GONE);
                                    View defaultView = salesScreenMobile.defaultRecycler;
                                    if (defaultView != null) {
                                        defaultView.setVisibility(View.GONE);
                                        View paymentOptionView = salesScreenMobile.paymentoption;
                                        if (paymentOptionView != null) {
                                            paymentOptionView.setVisibility(View.GONE);
                                            View splitCardRecyclerView = salesScreenMobile.spltcardrecycler;
                                            if (splitCardRecyclerView != null) {
                                                splitCardRecyclerView.setVisibility(View.GONE);
                                                View splitCardPayView = salesScreenMobile.spltcardpay;
                                                if (splitCardPayView != null) {
                                                    splitCardPayView.setVisibility(View.GONE);
                                                    View cashPayButton = salesScreenMobile.cashPay;
                                                    if (cashPayButton != null) {
                                                        // Sales screens get a PaymentActionClickListener
                                                        // instead of the pre-order ClickActionListener, with
                                                        // the same screen, amount and 0 arguments.
                                                        cashPayButton.setOnClickListener(new PaymentActionClickListener(salesScreenMobile, amount, 0));
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("cashpay");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("spltcardpay");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("spltcardrecycler");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("paymentoption");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("defaultrecycler");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("splitbillupiselectrecycle");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("cashpay");
                                throw null;
                            }
                        }
                        // upiFlag is set to Y on every UPI selection before the option count is
                        // checked.
                        if (StringsKt.equals(salesScreenMobile.selectedMode, "UPI", true)) {
                            salesScreenMobile.upiFlag = "Y";
                            ArrayList optionList = salesScreenMobile.paymentOptions;
                            // Two or more entries in paymentOptions select the adapter path; zero
                            // or one go to showPaymentOptions.
                            if (optionList.size() > 1) {
                                View defaultView = salesScreenMobile.defaultRecycler;
                                if (defaultView != null) {
                                    defaultView.setVisibility(View.VISIBLE);
                                    View splitUpiView = salesScreenMobile.paymentModeList;
                                    if (splitUpiView != null) {
                                        splitUpiView.setVisibility(View.GONE);
                                        View cashPayView = salesScreenMobile.cashPay;
                                        if (cashPayView != null) {
                                            cashPayView.setVisibility(View.GONE);
                                            View splitCardRecyclerView = salesScreenMobile.spltcardrecycler;
                                            if (splitCardRecyclerView != null) {
                                                splitCardRecyclerView.setVisibility(View.GONE);
                                                if (!optionList.isEmpty()) {
                                                    ((PaymentOptionDetail) optionList.get(0)).getOptionName();
                                                }
                                                RecyclerView recycler = salesScreenMobile.defaultRecycler;
                                                if (recycler != null) {
                                                    PayloadDispatcher.setLinearLayout(0, recycler);
                                                    RecyclerView fixedSizeRecycler = salesScreenMobile.defaultRecycler;
                                                    if (fixedSizeRecycler != null) {
                                                        fixedSizeRecycler.setHasFixedSize(true);
                                                        // The option listener here takes the amount first
                                                        // and the screen second, the reverse of the
                                                        // pre-order listener's argument order.
                                                        UpiPaymentOptionAdapter optionAdapter = new UpiPaymentOptionAdapter(salesScreenMobile, optionList, new SalesScreenMobile.PaymentOptionListener(amount, salesScreenMobile));
                                                        RecyclerView adapterRecycler = salesScreenMobile.defaultRecycler;
                                                        if (adapterRecycler != null) {
                                                            adapterRecycler.setAdapter(optionAdapter);
                                                            return;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("defaultrecycler");
                                                            throw null;
                                                        }
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("defaultrecycler");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("defaultrecycler");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("spltcardrecycler");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("cashpay");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("splitbillupiselectrecycle");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("defaultrecycler");
                                throw null;
                            }
                            // Path for at most one UPI option: paymentModeList is shown and the
                            // default recycler hidden before showPaymentOptions runs.
                            View splitUpiView = salesScreenMobile.paymentModeList;
                            if (splitUpiView != null) {
                                splitUpiView.setVisibility(View.VISIBLE);
                                View defaultView = salesScreenMobile.defaultRecycler;
                                if (defaultView != null) {
                                    defaultView.setVisibility(View.GONE);
                                    View cashPayView = salesScreenMobile.cashPay;
                                    if (cashPayView != null) {
                                        cashPayView.setVisibility(View.GONE);
                                        View splitCardRecyclerView = salesScreenMobile.spltcardrecycler;
                                        if (splitCardRecyclerView != null) {
                                            splitCardRecyclerView.setVisibility(View.GONE);
                                            // splitEnabledFlag fills the argument slot that
                                            // pendingId fills in the pre-order branch; it is
                                            // passed through unchecked.
                                            String splitEnabledFlag = salesScreenMobile.splitEnabledFlag;
                                            RecyclerView recycler = salesScreenMobile.defaultRecycler;
                                            if (recycler != null) {
                                                RecyclerView splitUpiRecycler = salesScreenMobile.paymentModeList;
                                                if (splitUpiRecycler != null) {
                                                    // The paymentModeList view that was just made
                                                    // visible is the one passed as the split recycler.
                                                    salesScreenMobile.showPaymentOptions(amount, splitEnabledFlag, recycler, splitUpiRecycler);
                                                    return;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("splitbillupiselectrecycle");
                                                    throw null;
                                                }
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("defaultrecycler");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("spltcardrecycler");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("cashpay");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("defaultrecycler");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("splitbillupiselectrecycle");
                            throw null;
                        } else if (StringsKt.equals(salesScreenMobile.selectedMode, "Card", true)) {
                            View cashPayView = salesScreenMobile.cashPay;
                            if (cashPayView != null) {
                                cashPayView.setVisibility(View.GONE);
                                View splitUpiView = salesScreenMobile.paymentModeList;
                                if (splitUpiView != null) {
                                    splitUpiView.setVisibility(View.GONE);
                                    View defaultView = salesScreenMobile.defaultRecycler;
                                    if (defaultView != null) {
                                        defaultView.setVisibility(View.GONE);
                                        View paymentOptionView = salesScreenMobile.paymentoption;
                                        if (paymentOptionView != null) {
                                            paymentOptionView.setVisibility(View.GONE);
                                            View splitCardRecyclerView = salesScreenMobile.spltcardrecycler;
                                            if (splitCardRecyclerView != null) {
                                                splitCardRecyclerView.setVisibility(View.GONE);
                                                View splitCardPayView = salesScreenMobile.spltcardpay;
                                                if (splitCardPayView != null) {
                                                    splitCardPayView.setVisibility(View.GONE);
                                                    return;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("spltcardpay");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("spltcardrecycler");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("paymentoption");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("defaultrecycler");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("splitbillupiselectrecycle");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("cashpay");
                                throw null;
                            }
                        } else {
                            // Any other mode, or a Cash selection after its panels are set, ends
                            // here.
                            return;
                        }
                    } else {
                        // No id at the matched index: nothing is changed.
                        return;
                    }
                } else {
                    // Tapped text not found in paymentModeNames: nothing is changed.
                    return;
                }
        }
    }
}
