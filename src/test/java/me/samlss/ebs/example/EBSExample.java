/*
 * Runs a typical session end to end against a printer. It initializes the client, points it at the
 * address from the printer system property, turns debug logging on, logs in, creates a text
 * object, asks for status through a callback, and uploads a bundled image. Blocking results are
 * printed directly. The upload returns nothing, so its reply shows only in the debug log.
 */
package me.samlss.ebs.example;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import me.samlss.ebs.EBSClient;
import me.samlss.ebs.EBSCreateTextParameter;
import me.samlss.ebs.EBSImageUploadParameter;
import me.samlss.ebs.EBSLoginParameter;
import me.samlss.ebs.EBSOpParameter;
import me.samlss.ebs.EBSRequestCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * What an app does with the library, against the printer that -Dprinter=HOST:PORT names:
 * mvn -q test -Dtest=EBSExample -Dprinter=127.0.0.1:8080
 */
@RunWith(RobolectricTestRunner.class)
public class EBSExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out; // the app's log, where the upload's reply shows

        EBSClient.initialize(RuntimeEnvironment.getApplication());
        EBSClient client = EBSClient.getInstance();
        client.setIp(System.getProperty("printer", "127.0.0.1:8080"));
        client.setDebug(true);

        System.out.println("login: " + client.request(new EBSLoginParameter("127.0.0.1", "Administrator")));
        System.out.println("text: " + client.request(new EBSCreateTextParameter()
                .setObjectName("greeting").setW(200).setH(50).setObjectText("Hello")));

        final CountDownLatch done = new CountDownLatch(1);
        client.requestAsync(new EBSOpParameter(EBSOpParameter.Op.GET_STATUS), new EBSRequestCallback() {
            @Override
            public void onDone(String response) {
                System.out.println("status: " + response);
                done.countDown();
            }
        });
        // The result is ignored: after 15 s the example moves on whether or not the status
        // arrived.
        done.await(15, TimeUnit.SECONDS);

        // Looked up next to this class on the test classpath. If the file is missing, getResource
        // returns null and this line throws.
        String image = getClass().getResource("placeholder.png").getPath();
        client.uploadImage(new EBSImageUploadParameter(image, "/images/placeholder.png"));
    }
}
