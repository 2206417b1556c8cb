/*
 * Carries only a variant's unit, which ItemCallbackHandler shows and records for each row.
 */
package app.purchase.supplier

internal class SelectedVariant(val uom: String?)
