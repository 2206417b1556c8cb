/*
 * Holds a chart's data sets and caches their combined x and y bounds, with separate y bounds for
 * the left and right axes. calcMinMax rebuilds these caches from the sets' own min and max values;
 * the array constructor calls it, while the no-arg constructor leaves every bound at its sentinel.
 * Max fields start at -3.4028235E38F, the negative of Float.MAX_VALUE, and min fields start at
 * Float.MAX_VALUE, meaning no value seen yet. The per-axis getters test for these sentinels and
 * fall back to the other axis when one axis has no data sets.
 */
package app.chartdata;

import app.charthighlight.Highlight;
import app.chartparts.YAxis;
import app.chartsets.IDataSet;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ChartData<T extends IDataSet<? extends ChartEntry>> {
    /**
     * Raw list of data sets; each element is cast to IDataSet when read.
     */
    public final ArrayList dataSets;
    public float yMax = -3.4028235E38F;
    public float yMin = Float.MAX_VALUE;
    public float xMax = -3.4028235E38F;
    public float xMin = Float.MAX_VALUE;
    public float leftYMax = -3.4028235E38F;
    public float leftYMin = Float.MAX_VALUE;
    public float rightYMax = -3.4028235E38F;
    public float rightYMin = Float.MAX_VALUE;

    public ChartData() {
        this.dataSets = new ArrayList<>();
    }

    public final float getYMin(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.LEFT) {
            // When no set uses the left axis, leftYMin is still at its sentinel, so the right axis
            // minimum is returned. Any axis other than LEFT is treated as right.
            return this.leftYMin == Float.MAX_VALUE ? this.rightYMin : this.leftYMin;
        } else {
            return this.rightYMin == Float.MAX_VALUE ? this.leftYMin : this.rightYMin;
        }
    }

    /**
     * Returns the set with the most entries. Because the comparison is strict, a tie keeps the
     * earliest set. An empty list gives null.
     */
    public final T getMaxEntryDataSet() {
        ArrayList arrayList = this.dataSets;
        if (arrayList != null && !arrayList.isEmpty()) {
            IDataSet maxDataSet = (IDataSet) arrayList.get(0);
            Iterator iterator = arrayList.iterator();

            while (iterator.hasNext()) {
                Object next = iterator.next();
                IDataSet dataSet = (IDataSet) next;
                if (dataSet.getEntryCount() > maxDataSet.getEntryCount()) {
                    maxDataSet = dataSet;
                }
            }

            return (T) maxDataSet;
        } else {
            return null;
        }
    }

    public final void calcMinMax() {
        ArrayList arrayList = this.dataSets;
        if (arrayList == null) {
            return;
        }
        // Overall bounds are reset first so that sets which shrank or were removed no longer widen
        // the range.
        this.yMax = -3.4028235E38F;
        this.yMin = Float.MAX_VALUE;
        this.xMax = -3.4028235E38F;
        this.xMin = Float.MAX_VALUE;
        Iterator iterator = arrayList.iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            IDataSet iSet = (IDataSet) next;
            if (this.yMax < iSet.getYMax()) {
                this.yMax = iSet.getYMax();
            }

            if (this.yMin > iSet.getYMin()) {
                this.yMin = iSet.getYMin();
            }

            if (this.xMax < iSet.getXMax()) {
                this.xMax = iSet.getXMax();
            }

            if (this.xMin > iSet.getXMin()) {
                this.xMin = iSet.getXMin();
            }

            if (iSet.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                if (this.leftYMax < iSet.getYMax()) {
                    this.leftYMax = iSet.getYMax();
                }

                if (this.leftYMin > iSet.getYMin()) {
                    this.leftYMin = iSet.getYMin();
                }
            } else {
                if (this.rightYMax < iSet.getYMax()) {
                    this.rightYMax = iSet.getYMax();
                }

                if (this.rightYMin > iSet.getYMin()) {
                    this.rightYMin = iSet.getYMin();
                }
            }
        }

        // Axis bounds are recomputed, starting from the first data set of each axis
        this.leftYMax = -3.4028235E38F;
        this.leftYMin = Float.MAX_VALUE;
        this.rightYMax = -3.4028235E38F;
        this.rightYMin = Float.MAX_VALUE;

        // The first LEFT set seeds the left bounds with real values. If no set uses LEFT, the left
        // fields keep their sentinels, which getYMin and getYMax detect. Example: LEFT y in [2,8]
        // and RIGHT y in [-1,5] give left [2,8], right [-1,5] and overall [-1,8].
        IDataSet firstLeft = null;
        for (Object next : arrayList) {
            IDataSet dataSet = (IDataSet) next;
            if (dataSet.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                firstLeft = dataSet;
                break;
            }
        }

        if (firstLeft != null) {
            this.leftYMax = firstLeft.getYMax();
            this.leftYMin = firstLeft.getYMin();
            for (Object next : arrayList) {
                IDataSet dataSet = (IDataSet) next;
                if (dataSet.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                    if (dataSet.getYMin() < this.leftYMin) {
                        this.leftYMin = dataSet.getYMin();
                    }

                    if (dataSet.getYMax() > this.leftYMax) {
                        this.leftYMax = dataSet.getYMax();
                    }
                }
            }
        }

        // Same seeding for the right axis, keyed on RIGHT; a set on any other axis value is not
        // counted here.
        IDataSet firstRight = null;
        for (Object next : arrayList) {
            IDataSet dataSet = (IDataSet) next;
            if (dataSet.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                firstRight = dataSet;
                break;
            }
        }

        if (firstRight != null) {
            this.rightYMax = firstRight.getYMax();
            this.rightYMin = firstRight.getYMin();
            for (Object next : arrayList) {
                IDataSet dataSet = (IDataSet) next;
                if (dataSet.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                    if (dataSet.getYMin() < this.rightYMin) {
                        this.rightYMin = dataSet.getYMin();
                    }

                    if (dataSet.getYMax() > this.rightYMax) {
                        this.rightYMax = dataSet.getYMax();
                    }
                }
            }
        }
    }

    public final int getDataSetCount() {
        ArrayList arrayList = this.dataSets;
        // A null list counts as zero sets.
        return arrayList == null ? 0 : arrayList.size();
    }

    public T getDataSetByIndex(int index) {
        ArrayList arrayList = this.dataSets;
        // Indexes outside 0 to size-1 give null instead of throwing.
        if (arrayList != null && index >= 0 && index < arrayList.size()) {
            return (T) arrayList.get(index);

        } else {
            return null;
        }
    }

    public ChartEntry getEntryForHighlight(Highlight highlight) {
        // Only the upper bound is checked, so dataSetIndex must not be negative. The entry is
        // found by the highlight's x, and its y is passed as the closest-to-y hint.
        if (highlight.dataSetIndex >= this.dataSets.size()) {
            return null;
        } else {
            IDataSet dataSet = (IDataSet) this.dataSets.get(highlight.dataSetIndex);
            return dataSet.getEntryForXValue(highlight.x, highlight.y);
        }
    }

    public final int getEntryCount() {
        int count = 0;
        Iterator it = dataSets.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            IDataSet set = (IDataSet) next;
            // Adds up the entry counts of all sets, whichever axis they use.
            count += set.getEntryCount();
        }
        return count;
    }

    public final float getYMax(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.LEFT) {
            // Mirrors getYMin: a sentinel left maximum falls back to the right axis, and a
            // sentinel right maximum falls back to the left.
            return this.leftYMax == -3.4028235E38F ? this.rightYMax : this.leftYMax;
        } else {
            return this.rightYMax == -3.4028235E38F ? this.leftYMax : this.rightYMax;
        }
    }

    public ChartData(T... sets) {
        // The varargs are copied into a new list, then calcMinMax runs so the bounds are valid as
        // soon as the object is built.
        ArrayList arrayList = new ArrayList();

        for (T set : sets) {
            arrayList.add(set);
        }

        this.dataSets = arrayList;
        this.calcMinMax();
    }
}
