/*
 * Test screen whose button opens a TCP connection to a fixed host and port and streams each text
 * line the server sends. The socket is read inside a FlowableOnSubscribe, which
 * RxJavaUtil.flowable receives together with this activity. Each line goes out through onNext to a
 * Consumer that prints it. ButterKnife must bind testButton in onCreate before the click listener
 * is attached.
 */
package com.app.jdt.test;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.sm.im.chat.RxJavaUtil;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Socket;

public class TestCameryActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate; null until then.
     */
    @Bind(R.id.test_button)
    Button testButton;

    private void readFromSocket() {

        try {
            // The catch covers only exceptions thrown while building and subscribing; IOExceptions
            // inside subscribe() are declared and left to the RxJava emitter machinery.
            RxJavaUtil.flowable(new FlowableOnSubscribe<String>() {
                @Override
                public void subscribe(@NonNull FlowableEmitter<String> subscriber) throws IOException {
                    Socket socket = new Socket("192.168.1.18", 8080);
                    InputStream is = socket.getInputStream();
                    BufferedReader br = new BufferedReader(new InputStreamReader(is));
                    String info = null;
                    // readLine returns null only when the server closes the stream, so this loop
                    // blocks for as long as the connection stays open.
                    while ((info = br.readLine()) != null) {
                        System.out.println("我是客户端，服务器说：" + info);
                        subscriber.onNext(info);
                    }
                    // The reader, stream and socket are closed only after a normal end of stream.
                    br.close();
                    is.close();
                    socket.close();
                }

            }, this).subscribe(new Consumer<String>() {
                @Override
                public void accept(@NonNull String msg) {
                    // Each line is printed twice: once in the producer above and once here in the
                    // consumer.
                    System.out.println("我是客户端，服务器说：" + msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void initTestButton() {
        testButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readFromSocket();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_ipcamere);
        // Has to run before initTestButton, or testButton is still null there.
        ButterKnife.bind(this);
        initTestButton();
    }
}
