package app.concurrent;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote callback that receives an array of strings.
 */
public interface StringArrayCallback extends IInterface {
  /**
   * Receives the string values.
   */
  public void deliverStrings(java.lang.String[] result) throws RemoteException;
}
