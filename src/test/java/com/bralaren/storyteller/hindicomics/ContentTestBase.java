/*
 * Base for the screen tests: one local HTTP server per test class serves files from stubs/content,
 * and each test routes AsyncTask work onto a paused executor. Tests start screens through launch
 * or openPage, which record the controller, run pending loads and idle the main looper, so the
 * screen is filled before any assertion. closeScreens then destroys every screen still alive, and
 * assertStarted and text read results back from the launched screens.
 */
package com.bralaren.storyteller.hindicomics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves stubs/content on the port the sample links name, and runs the screens' loaders on demand.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ContentTestBase {
    /**
     * Must match the port the server binds below; page links are built from this prefix.
     */
    protected static final String CONTENT_URL = "http://localhost:18470/";
    /**
     * Shared by all tests of a class; started before the first and stopped after the last.
     */
    private static HttpServer sServer;

    /**
     * Queued AsyncTask work waits here until finishLoading runs it, so tests decide when loaders
     * complete.
     */
    protected final PausedExecutorService mLoaderExecutor = new PausedExecutorService();
    /**
     * Every controller a test launched, so closeScreens can reach them all.
     */
    private final List<ActivityController<?>> mLaunched = new ArrayList<>();

    @BeforeClass
    public static void startContentServer() throws IOException {
        // A backlog of 0 leaves the queue length to the system default.
        sServer = HttpServer.create(new InetSocketAddress("localhost", 18470), 0);
        sServer.createContext("/", exchange -> {
            // The request path is resolved under stubs/content, relative to the working directory;
            // a request for /story1.json reads stubs/content/story1.json.
            File file = new File("stubs/content", exchange.getRequestURI().getPath());
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                // The second argument is the exact body length in bytes.
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                // A length of -1 tells the server that no body follows, so missing pages get a
                // bare 404.
                exchange.sendResponseHeaders(404, -1);
            }
            // Closing ends the exchange so the client's read completes.
            exchange.close();
        });
        sServer.start();
    }

    @AfterClass
    public static void stopContentServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        sServer.stop(0);
    }

    @Before
    public void runLoadersOnDemand() {
        // Routes AsyncTask work onto the paused executor; each test gets a fresh executor because
        // it is an instance field.
        ShadowPausedAsyncTask.overrideExecutor(mLoaderExecutor);
    }

    /** Closes the screens a test opened, so that their timers don't run into the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : mLaunched) {
            // Screens that a test already destroyed itself are skipped.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    protected void finishLoading() {
        // Background work runs first, then the main looper is idled so results posted back to the
        // main thread get applied; in the other order, delivered data would sit unprocessed.
        mLoaderExecutor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <A extends Activity> ActivityController<A> launch(Class<A> activityClass, Intent intent) {
        // setup drives the activity through create, start and resume to a visible state.
        ActivityController<A> controller = Robolectric.buildActivity(activityClass, intent).setup();
        mLaunched.add(controller);
        finishLoading();
        return controller;
    }

    /** Launches the screen for the given page and type, and returns its controller. */
    protected <A extends Activity> ActivityController<A> openPage(Class<A> activityClass, String page, String type) {
        // For openPage(X, "story1.json", "StoryViewPage") the intent carries CONTENT_URL plus
        // story1.json as data and StoryViewPage as type; setDataAndType sets both because setData
        // alone clears the type and setType alone clears the data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activityClass)
                .setDataAndType(Uri.parse(CONTENT_URL + page), type);
        return launch(activityClass, intent);
    }

    protected <A extends Activity> A launchPage(Class<A> activityClass, String page, String type) {
        return openPage(activityClass, page, type).get();
    }

    /** Checks that {@code from} started the given screen last, for the given page and type. */
    protected Intent assertStarted(Activity from, Class<? extends Activity> activityClass,
                                   String page, String type) {
        // Pops the next started intent, so each check consumes one and successive checks must
        // follow the order in which the screens were started.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(activityClass.getName(), started.getComponent().getClassName());
        assertEquals(CONTENT_URL + page, started.getDataString());
        assertEquals(type, started.getType());
        return started;
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
