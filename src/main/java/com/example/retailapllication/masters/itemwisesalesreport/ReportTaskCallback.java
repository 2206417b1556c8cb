package com.example.retailapllication.masters.itemwisesalesreport;

import t2.GBCUS;
import t2.YRKXK;

/**
 * Print task callback whose results are ignored.
 */
public final class ReportTaskCallback extends YRKXK.YRKXK_2 {
    @Override
    public final void PSCEA(GBCUS printer) {
    }

    @Override
    public final void MJVWH(GBCUS printer) {
    }
}
