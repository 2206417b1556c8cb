/*
 * Holds one printer's display name and IP address, both read-only.
 */
package obdano

class PrinterInfo(val name: String, val ipAddress: String)
