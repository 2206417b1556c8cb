package app.labels;

/** Something shown by a label (app.offers2.TypedMapper kind 10 takes its text). */
public interface LabelSource {
}
