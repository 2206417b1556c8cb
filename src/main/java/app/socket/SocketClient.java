/*
 * Keeps a TCP connection to host and port on its own worker thread. run connects with a 3-second
 * timeout, tells every registered ResultListener that it is connected, and then polls the input
 * stream. Each block received is announced to the listeners and parsed into a CommandMessage.
 * Messages of a known type are posted to the main thread. closeStreams closes the streams and
 * socket and reports the disconnect, and the read loop stops once the socket field is null. host
 * and port must be set before the thread starts.
 */
package app.socket;

import android.os.Handler;
import android.os.Looper;

import codec.HexUtils;
import constant.CommandType;
import device.Device;
import device.NetworkDevice;
import listeners.ListenerRegistry;
import listeners.ResultListener;
import model.CommandMessage;
import model.Endpoint;
import protocol.PrintStatusReader;
import worker.ThreadBase;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

public final class SocketClient extends ThreadBase {
   public String host;
   public InputStream inputStream;
   /**
    * This device is what listeners receive. Its endpoint is overwritten with mEndpoint before
    * every notification.
    */
   public NetworkDevice mDrive;
   /**
    * Set only after a successful connect, and null until then.
    */
   public Endpoint mEndpoint;
   public OutputStream outputStream;
   public int port;
   public Socket socket;

   /**
    * Each resource is closed in its own try, so a failure on one does not skip the others. A field
    * is nulled only after its close succeeds. Listeners hear of the disconnect even when nothing
    * was open.
    */
   public final void closeStreams() {
      try {
         InputStream stream = this.inputStream;
         if(stream != null) {
            stream.close();
            this.inputStream = null;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         OutputStream stream = this.outputStream;
         if(stream != null) {
            stream.close();
            this.outputStream = null;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         Socket socket = this.socket;
         if(socket != null) {
            socket.close();
            this.socket = null;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // 0 = disconnected
      for(ResultListener resultListener : ListenerRegistry.INSTANCE.listeners) {
         // The device may be null. In that case it is passed to the listener as it is, without an
         // endpoint.
         Device device = this.mDrive;
         if(device != null) {
            device.endpoint = this.mEndpoint;
         }

         resultListener.onConnectionChanged(device, 0);
      }

   }

   public final void notifyConnected() {
      // 1 = connected
      for(ResultListener resultListener : ListenerRegistry.INSTANCE.listeners) {
         Device device = this.mDrive;
         if(device != null) {
            device.endpoint = this.mEndpoint;
         }

         resultListener.onConnectionChanged(device, 1);
      }

      NetworkDevice drive = this.mDrive;
      if(drive != null) {
         drive.getClass();
      }

   }

   /**
    * Parsing and posting happen only when a listener is set. Data that parses to cmd_UnKnow is
    * dropped. Other messages go to SocketRunnable, posted through a Handler on the main Looper.
    */
   public final void dispatchMessage(byte[] data) {
      if(this.listener != null) {
         CommandMessage message = PrintStatusReader.parse(data);
         if(message.type != CommandType.cmd_UnKnow) {
            SocketRunnable task = new SocketRunnable(0, this, message);
            new Handler(Looper.getMainLooper()).post(task);
         }
      }

   }

   @Override
   public final void run() {
      super.run();
      String host = this.host;
      int port = this.port;
      // A socket left over from an earlier run is closed first, so that reconnecting starts fresh.
      Socket socket = this.socket;
      if(socket != null) {
         try {
            socket.close();
         } catch (IOException e) {
            e.printStackTrace();
         }

         this.socket = null;
      }

      try {
         this.socket = new Socket();
         // If connecting or setting up the streams fails, closeStreams nulls the socket, so the
         // read loop below never runs and no connected event is sent.
         this.socket.connect(new InetSocketAddress(host, port), 3000);
         this.socket.setSoTimeout(200);
         this.inputStream = this.socket.getInputStream();
         this.outputStream = this.socket.getOutputStream();
         this.mEndpoint = new Endpoint(host, port);
         this.notifyConnected();
      } catch (Exception e) {
         e.printStackTrace();
         this.closeStreams();
      }

      // While running is false, reading pauses by sleeping 200 ms per check, and the connection
      // stays open.
      while(this.socket != null && this.isAlive()) {
         if(!this.running) {
            try {
               Thread.currentThread();
               Thread.sleep(200L);
               continue;
            } catch (InterruptedException e) {
               e.printStackTrace();
               continue;
            }
         }

         // A single read returns at most 1024 bytes, so a longer message arrives as several
         // blocks, and each is dispatched on its own.
         byte[] buffer = new byte[1024];

         try {
            // The socket read timeout keeps read from blocking longer than 200 ms, so pausing is
            // noticed within about 200 ms.
            int read;
            try {
               read = this.inputStream.read(buffer);
            } catch (SocketTimeoutException e) {
               continue;
            }

            if(read == -1) {
               // End of stream: the remote side closed the connection.
               this.closeStreams();
               break;
            } else {
               if(read > 0) {
                  System.out.println("instream read");
                  // Each byte read becomes two uppercase hex digits, so 0x1b gives "1B". HexUtils
                  // then turns the string back into bytes.
                  StringBuilder hex = new StringBuilder();

                  for(int i = 0; i < read; ++i) {
                     hex.append(String.format("%02x", Byte.valueOf(buffer[i])).toUpperCase());
                  }

                  byte[] received = HexUtils.hexToBytes(hex.toString());

                  for(ResultListener resultListener : ListenerRegistry.INSTANCE.listeners) {
                     Device device = this.mDrive;
                     if(device != null) {
                        device.endpoint = this.mEndpoint;
                     }

                     // Listeners are only told that data arrived. They do not receive the bytes.
                     resultListener.onDataReceived();
                  }

                  // Dispatch runs once per received block, after the listeners are told.
                  this.dispatchMessage(received);
               }
            }

            // Each handled pass waits a further 200 ms before reading again.
            Thread.sleep(200L);
            continue;
         } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            this.closeStreams();
         } catch (Exception e) {
            e.printStackTrace();
            this.closeStreams();
            continue;
         }

         break;
      }

   }
}
