package components;

/**
 * The barcode scanner component registered with the component registry.
 */
public class ScannerComponent {
}
