/*
 * An AppCompatActivity that exposes its screen's views through a public TransactionBinding field,
 * which stays null until assigned.
 */
package transactionui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The recorded-call screen of the HTTP inspector as app.events.ResultObserver reads it: its views
 * are bound in transactionBinding (Chucker's own screen keeps its binding private).
 */
public class TransactionActivity extends AppCompatActivity {
    public TransactionBinding transactionBinding;
}
