package listener;

import provider.ValueProvider;

/**
 * Makes a value each time it is asked, from the providers it was built with
 * (app.chartsupport.Transformer builds the chart engine).
 */
public interface ResponseListener extends ValueProvider {
}
