/*
 * A single Consumer whose action depends on the kind fixed at construction. Kind 0 appends a
 * combo's product name to a StringBuilder, kind 1 passes an event to a handler, kind 2 resets a
 * chair service and adds a service to it, and any other kind hands a reader and a string to the
 * recurrence codec. Target and value must be the exact types each kind casts to; otherwise accept
 * throws ClassCastException.
 */
package app.booking.handlers;

import com.example.retailapllication.bean.ComboDetail;

import java.util.function.Consumer;

public final class MultiConsumer
        implements Consumer {
        public final Object target;
        public final int      kind;

        public MultiConsumer(Object target, int kind) {
            this.kind   = kind;
            this.target = target;
        }

        @Override
        public void accept(Object value) {
            switch (kind) {
                case 0:
                    ComboDetail combo = (ComboDetail) value;
                    StringBuilder selectedCombo = (StringBuilder) target;
                    // A separator goes in only once the builder holds text, so "A" then "B" gives
                    // "A, B" with no leading comma.
                    if (selectedCombo.length() > 0)
                        selectedCombo.append(", ");
                    selectedCombo.append(combo.getProdName());
                    break;

                case 1:
                    app.events.EventHandler listener = (app.events.EventHandler) target;
                    listener.handle((app.events.Event) value);
                    break;

                case 2:
                    services.Service service = (services.Service) value;
                    chairs.ChairService chairService = (chairs.ChairService) target;
                    // reset is called on each accepted value before that value is added.
                    chairService.reset();
                    chairService.services.add(service);
                    break;

                default:
                    recurrence.RecurrenceCodec.read((recurrence.RecurrenceCodec.RecurrenceReader) value, (String) target);
                    break;
            }
        }
    }
