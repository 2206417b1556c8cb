package app.result;

import app.text.BrandItemClickListener;

/** The selection source of a result sequence (ActionRunnable kind 1). */
public class ResultSource extends BrandItemClickListener {
}
