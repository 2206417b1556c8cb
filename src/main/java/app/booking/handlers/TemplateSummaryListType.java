/*
 * Gives Gson the full List of TemplateSummaryData type for parsing JSON arrays.
 */
package app.booking.handlers;

import com.example.retailapllication.bean.TemplateSummaryData;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class TemplateSummaryListType extends TypeToken<List<TemplateSummaryData>> {
}
