/*
 * Supplier that reads the value field from a common.FilterKey, with kind naming the concrete class
 * to cast to: 0 is FieldEntry, 1 to 20 are the listed node, adapter, group and entry classes, and
 * any other number is tree.RecordNode. A kind that does not match the source's real class makes
 * get throw ClassCastException.
 */
package app.settings;

import java.util.function.Supplier;

public final class ValueSupplier implements Supplier {
	public final common.FilterKey source;
	public final int kind;
	
	public ValueSupplier(common.FilterKey supplier, int type) {
		super();
		this.kind = type;
		this.source = supplier;
	}

	@Override
	public final java.lang.Object get() {
		switch(this.kind) {
		case 0:
			// FieldEntry.getProperties builds this case; value is null when the entry was read
			// with a formula or with type 2 or 3.
			return ((app.settings.FieldEntry)source).value;
		case 1:
			return ((nodes.ValueNodeG)source).value;
		case 2:
			return ((nodes.ValueNodeHAlt)source).value;
		case 3:
			return ((nodes.BrandItemClickListener)source).value;
		case 4:
			return ((nodes.ValueNodeH)source).value;
		case 5:
			return ((nodes.ValueNodeQ)source).value;
		case 6:
			return ((nodes.ValueNodeY)source).value;
		case 7:
			return ((nodes.ValueNodeH0)source).value;
		case 8:
			return ((nodes.ValueNodeO0)source).value;
		case 9:
			return ((nodes.ValueNodeT0)source).value;
		case 10:
			return ((nodes.ValueNodeU0)source).value;
		case 11:
			return ((nodes.ValueNodeX0)source).value;
		case 12:
			return ((nodes.ValueNodeA)source).value;
		case 13:
			return ((nodes.ValueNodeF)source).value;
		case 14:
			return ((adapters.ValueAdapterA)source).value;
		case 15:
			return ((adapters.ValueAdapterB)source).value;
		case 16:
			return ((adapters.ValueAdapterE)source).value;
		case 17:
			return ((adapters.ValueAdapterJ)source).value;
		case 18:
			return ((groups.TypeGroup)source).value;
		case 19:
			return ((groups.TypeGroup.TypeGroupItem)source).value;
		case 20:
			return ((values.ValueEntry)source).value;
		default:
			return ((tree.RecordNode)source).value;
		}
	}
}
