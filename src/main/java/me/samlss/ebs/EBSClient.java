/*
 * Keeps one process-wide client that sends parameter objects as HTTP POST bodies to a device
 * address. initialize must run first, since getInstance returns null before it; setIp builds the
 * two endpoint URLs that selectUrl chooses between. request blocks on EbsHttp.post, while
 * requestAsync records each connection under its callback so cancelRequest, cancelAll and destroy
 * can disconnect it. A finished request removes its own entry.
 */
package me.samlss.ebs;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EBSClient {

    private static AtomicBoolean initialized = new AtomicBoolean(false);

    public static final int ED_CREATE_NEW_PROJECT_TEMPLATE      = 1001;//创建新项目模板

    private String ip;

    private String cgiUrl;
    private String filesUrl;

    private Context context;

    /**
     * Synchronized because entries are removed both by the response callbacks and by
     * cancelRequest. A callback registered twice keeps only its newer connection.
     */
    private Map<EBSRequestCallback,HttpURLConnection> callbackConnections;

    private volatile static EBSClient instance;

    private EBSClient(Context context){

        this.context = context;

        callbackConnections = Collections.synchronizedMap(new HashMap<EBSRequestCallback, HttpURLConnection>());

        setIp("203.0.113.101");
    }

    /**
     * Only the first call creates the client. Later calls are ignored, even with another Context,
     * and destroy does not reset this.
     */
    public synchronized static void initialize(Context context){
        if(isInitialize()){
            return;
        }

        initialized.set(true);
        instance = new EBSClient(context);
    }

    public static EBSClient getInstance(){
        return instance;
    }

    public static boolean isInitialize(){
        return initialized.get();
    }

    /**
     * Rebuilds both URLs from decoded constants around ip. Requests already started keep the URL
     * they were given.
     */
    public void setIp(String ip){
        this.ip = ip;

        String protocol = new String(Base64.decode("aHR0cDovLw==",Base64.NO_WRAP));
        cgiUrl          = protocol + ip + new String(Base64.decode("L2NnaS1iaW4vZWJzLXd3dy1tYW5hZ2Vy",Base64.NO_WRAP));
        filesUrl        = protocol + ip + new String(Base64.decode("L2luY2x1ZGUvZmlsZXMucGhw",Base64.NO_WRAP));
    }

    public void setDebug(boolean debug){
        EbsLog.enabled = debug;
    }

    public String getIp(){
        return ip;
    }

    public void setTimeOut(int timeOut){
        EbsHttp.timeout = timeOut;
    }

    public void destroy(){
        cancelAll();
    }

    /************************************* Http 请求 *************************************/

    public void cancelRequest(EBSRequestCallback callback){
        // Callbacks that are unknown or already finished are ignored. An exception from
        // disconnect, such as one from a null stored connection, is printed, and finally still
        // removes the entry.
        if(callbackConnections.containsKey(callback)){
            try {
                HttpURLConnection connection = callbackConnections.get(callback);
                connection.disconnect();
            }catch (Exception e){
                e.printStackTrace();
            }
            finally {
                callbackConnections.remove(callback);
            }
        }
    }

    private void cancelAll(){
        if(callbackConnections.isEmpty()){
            return;
        }

        // iterate over a copy, cancelRequest removes entries from the map
        Set<EBSRequestCallback> callbacks = new HashSet<EBSRequestCallback>(callbackConnections.keySet());
        Iterator<EBSRequestCallback> iterator = callbacks.iterator();
        while (iterator.hasNext()){
            cancelRequest(iterator.next());
        }
    }

    /**
     * The two delete parameter types, and their subclasses, go to the files URL. All other types
     * go to the CGI URL.
     */
    private String selectUrl(EBSParameter parameter){
        String url = cgiUrl;
        if(parameter instanceof EBSDeleteProjectParameter || parameter instanceof EBSDeleteDirParameter){
            url = filesUrl;
        }

        return url;
    }

    public String request(EBSParameter parameter){
        if(parameter == null){
            Log.w("ebs","parameter can not be null.");
            return null;
        }

        return EbsHttp.post(selectUrl(parameter),parameter.getRequest());
    }

    /**
     * A failure reaches the callback as null. A null parameter returns at once without calling the
     * callback. A null callback is still used as the map key.
     */
    public void requestAsync(EBSParameter parameter, final EBSRequestCallback callback){
        if(parameter == null){
            Log.w("ebs","parameter can not be null.");
            return;
        }

        HttpURLConnection connection = EbsHttp.postAsync(selectUrl(parameter), parameter.getRequest(), new EbsHttp.ResponseCallback() {
            @Override
            public void onResponse(String response) {
                callbackConnections.remove(callback);
                if(callback != null) callback.onDone(response);
            }

            @Override
            public void onFailure(Throwable e) {
                callbackConnections.remove(callback);
                if(callback != null) callback.onDone(null);
            }
        });

        callbackConnections.put(callback,connection);
    }

    /************************************* Http 请求 *************************************/

    public void uploadImage(EBSImageUploadParameter parameter){

        // Always posts to the CGI URL. parameter is not null-checked here.
        File file = new File(parameter.getLocalFilePath());
        EbsHttp.uploadFile(parameter.getRequest(),file,cgiUrl);
    }
}
