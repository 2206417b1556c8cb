package compat;

/** compat's name for the view inset helpers (app.insets.QrChoiceListener). */
public class QrChoiceListener extends app.insets.QrChoiceListener {
}
