/*
 * Keeps one TCP connection to a host and exchanges Java-serialized String objects over it. It
 * reports connection state and incoming text as EventBus MessageEvents. send connects on demand
 * through connect, which opens the socket on the port read from AppState, wraps its output in the
 * outputStream field and starts a reader thread that posts each received string as MESSAGE_READ.
 * disconnect closes the socket and drops the output stream, and updateStatus maps the socket field
 * to one of three Wi-Fi icon events. socket and outputStream are read and written by both the
 * caller's thread and the reader thread without locking.
 */
package app.location;

import android.content.Context;
import android.util.Log;

import com.gallevia.object.common.MessageEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.NoRouteToHostException;
import java.net.Socket;

import org.greenrobot.eventbus.EventBus;

import app.config.AppState;

public class SocketClient{

    /**
     * Log tag; the reader thread appends "1" or "2" to tell its two catch branches apart in the
     * log.
     */
    private String tag= "Socket_client";

    /**
     * Null until the first connect succeeds; after disconnect it stays set but closed, which
     * updateStatus reports as off rather than connecting.
     */
    private Socket socket = null;
    /**
     * Created once per connection in connect and set back to null by disconnect, so the next
     * connect wraps the new socket's stream instead of keeping one bound to a closed socket.
     */
    private ObjectOutputStream outputStream = null;


    // 更新socket狀態
    public void updateStatus(){
        // EventBus
        if(socket == null){
            // A null socket means no connection has been made yet, which is shown as connecting.
            EventBus.getDefault().post(new MessageEvent(
                    MessageEvent.Type.WifiIconStatusConnecting,
                    null));
        }else{
            if(socket.isClosed()){
                EventBus.getDefault().post(new MessageEvent(
                        MessageEvent.Type.WifiIconStatusOff,
                        null));
            }else{
                EventBus.getDefault().post(new MessageEvent(
                        MessageEvent.Type.WifiIconStatusConnected,
                        null));
            }
        }
    }


    // 中斷連線
    public void disconnect() throws IOException {

        if(socket != null){
            // The reference is kept after closing, so later checks see a closed socket rather than
            // null.
            socket.close();
        }

        if(outputStream != null){
            outputStream.close();
            outputStream = null;
        }

        // The socket is now non-null and closed, so this posts WifiIconStatusOff.
        updateStatus();
    }

    // 發送訊息
    public void send(String host,String message,Context context) throws IOException {

        // 連線
        if (socket == null || socket.isClosed()) {
            // The empty second argument is not read by connect. If connect fails, it returns
            // quietly after posting a toast.
            connect(host,"",context);
        }

        // 發送訊息
        if (socket != null && socket.isConnected()) {
            if (outputStream != null) {
                // writeObject serializes the String, so the peer has to read it with an
                // ObjectInputStream; flush pushes the buffered block data out at once.
                outputStream.writeObject(message);
                outputStream.flush();
            }
        }
    }


    // 連線
    public void connect(String host,String message,Context context) throws IOException {

        // 主機變更時先中斷舊連線
        if( socket != null && !socket.isClosed() && !socket.getInetAddress().getHostAddress().equals(host)){
            // getHostAddress gives the numeric address, so a host passed as a name does not match
            // it and causes a reconnect.
            this.disconnect();
        }

        // A new connection is opened only when none is open. The port string from AppState is
        // parsed, so a non-numeric value throws NumberFormatException to the caller.
        if ( socket == null || socket.isClosed() ) {


            // 連線
            int port = Integer.valueOf(AppState.getInstance().getSocketPort(context));
            // Both failure branches post the same toast and return before any stream or reader
            // thread is created, leaving socket at its previous value.
            try {
                socket = new Socket(host, port);
            } catch (NoRouteToHostException e) {
                // 輸出Toast
                EventBus.getDefault()
                        .post(new MessageEvent(MessageEvent.Type.MESSAGE_TOAST,"IP連線異常,請重啟並確認裝置連線."));
                updateStatus();
                return;
            } catch (IOException e) {
                // 輸出Toast
                EventBus.getDefault()
                        .post(new MessageEvent(MessageEvent.Type.MESSAGE_TOAST,"IP連線異常,請重啟並確認裝置連線."));
                updateStatus();
                return;
            }

            // The constructor returned an open socket, so this reports connected.
            updateStatus();

            // Get output stream for sending data to server
            if (outputStream == null) {
                // Constructing an ObjectOutputStream writes the serialization stream header at
                // once, and the peer's ObjectInputStream needs that header before it can read
                // anything.
                outputStream = new ObjectOutputStream(socket.getOutputStream());
            }


            // 讀取Socket serve端的訊息
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The outer loop retries after unexpected exceptions; only the IOException
                    // branch leaves it.
                    while (true) {
                        try {
                            // A fresh ObjectInputStream reads the peer's stream header here, so
                            // this blocks until the peer has sent it.
                            ObjectInputStream inputStream  =
                                    openInputStream(socket.getInputStream());
                            while (!socket.isClosed()) {
                                try {
                                    // Only String classes are resolved by openInputStream; any
                                    // other class ends in the ClassNotFoundException branch, which
                                    // logs it and keeps reading.
                                    String message = (String) inputStream.readObject();
                                    Log.e(tag, message);
                                    // EventBus
                                    EventBus.getDefault()
                                            .post(new MessageEvent(MessageEvent.Type.MESSAGE_READ,message));
                                } catch (ClassNotFoundException e1) {
                                    e1.printStackTrace();
                                }
                            }
                            inputStream.close();
                            socket.close();
                        } catch (IOException e) {
                            Log.e(tag + "1", e.toString());
                            try{
                                // A read failure tears down the connection state, posts an empty
                                // toast and ends the thread. This includes the SocketException
                                // thrown when disconnect closes the socket from another thread.
                                disconnect();
                            }catch(IOException e2){
                                e2.printStackTrace();
                            }
                            // EventBus
                            EventBus.getDefault()
                                    .post(new MessageEvent(MessageEvent.Type.MESSAGE_TOAST,""));
                            break;
                        }catch(Exception e){
                            // Any other exception is logged and posts an empty toast. The outer
                            // loop then opens a new input stream on the same socket.
                            e.printStackTrace();
                            Log.e(tag + "2", e.toString());
                            // EventBus
                            EventBus.getDefault()
                                    .post(new MessageEvent(MessageEvent.Type.MESSAGE_TOAST,""));
                        }
                    }
                }
            });

            thread.start();

        } else {
            // Already connected to the same host, so only the icon state is refreshed.
            updateStatus();
        }



    }

    // 只接受字串訊息的輸入串流
    private ObjectInputStream openInputStream(InputStream in) throws IOException {
        return new ObjectInputStream(in) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                // Checks the class name in the stream descriptor, so only java.lang.String gets
                // resolved; any other name fails before its class is loaded.
                if (!String.class.getName().equals(desc.getName())) {
                    throw new ClassNotFoundException(desc.getName());
                }
                return super.resolveClass(desc);
            }

            @Override
            protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                // Dynamic proxy descriptors are always refused.
                throw new ClassNotFoundException("proxy");
            }
        };
    }


}
