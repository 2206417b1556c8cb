package app.settings;

import app.serial.DataInput;

public abstract class FieldEntry implements common.FilterKey
	{
		public final byte			type;
		public final formula.Formula	tags;
		public Double				value;
		
		/**
		 * Reads in a fixed order: the type byte, the formula length short, the formula when that
		 * length is positive, then an optional double.
		 */
		public FieldEntry( DataInput in)
			{
			final byte ed = in.readByte();
			this.type = ed;
			final short ty = in.readShort();
			// A zero or negative length leaves tags as EMPTY and reads no formula bytes.
			this.tags = ty > 0 ? formula.Formula.read( ty, in, ty): formula.Formula.EMPTY;
			// a stored value follows only without a formula and for types other than 2 and 3
			if (ty == 0 && ed != 2 && ed != 3)
				{
				this.value = Double.valueOf(in.readDouble());
				}
			}
		 
		/**
		 * Provider to get the exposed fields by name
		 */
		@Override
		public java.util.Map<java.lang.String,java.util.function.Supplier<?>>	getProperties()
			{
				return util.PropertyMaps.of(
						"type", new app.serial.TypeSupplier(this, 19),
						"formula", new app.serial.FormulaSupplier(this, 17),
						"value", new ValueSupplier(this, 0)
					);
			}
		
		/**
		 * The result depends on whether value is null, so assigning value later changes it.
		 */
		public int				encodedSize()
			{
			final int si = this.tags.encodedSize();
			// one byte for the type, plus eight for a stored double
			return this.value != null ? si + 9	: si + 1;
			}
			
		@Override
		public final String	toString()
			{
			return util.RecordPrinter.print(this);
			}
			
	}
