/*
 * Builds both lookup tables once, when the class loads, and fills the int-to-priority SparseArray
 * from the HashMap so the two tables stay exact inverses. Both lookups throw for a missing key
 * instead of returning a default.
 */
package app.priority;

import app.dispatch.ServiceFactory;

import android.util.SparseArray;

import app.data.event.JobPriority;

import java.util.HashMap;

/**
 * Maps each job priority to its int value and back.
 */
public final class PriorityMapping {

  public static final SparseArray<JobPriority> priorityByValue = new SparseArray<>();
  public static final HashMap<JobPriority, Integer> valueByPriority = new HashMap<>();

  static {
    // DEFAULT is 0, VERY_LOW is 1 and HIGHEST is 2. Any other JobPriority makes toValue throw
    // IllegalStateException.
    valueByPriority.put(JobPriority.DEFAULT, 0);
    valueByPriority.put(JobPriority.VERY_LOW, 1);
    valueByPriority.put(JobPriority.HIGHEST, 2);

    for (JobPriority priority : valueByPriority.keySet()) {
      // HashMap key order is unspecified, but SparseArray.append still keeps its keys sorted when
      // they arrive out of order.
      priorityByValue.append(valueByPriority.get(priority), priority);
    }
  }

  public static int toValue(JobPriority priority) {
    Integer value = valueByPriority.get(priority);

    if (value == null) {
      throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    } else {
      return value;
    }
  }

  public static JobPriority fromValue(int value) {
    JobPriority priority = priorityByValue.get(value);

    if (priority == null) {
      // For example, fromValue(5) throws IllegalArgumentException.
      throw new IllegalArgumentException(ServiceFactory.appendIntToString(value, "Unknown Priority for value "));
    } else {
      return priority;
    }
  }
}
