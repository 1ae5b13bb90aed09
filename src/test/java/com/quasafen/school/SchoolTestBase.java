package com.quasafen.school;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.TextView;

import com.quasafen.school.main.MainActivity;
import com.quasafen.school.myActivity.Login;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import schoolserver.SchoolServer;

/**
 * Starts the stand-in school server and points the app at it; helpers that drive the app as a
 * person would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SchoolTestBase {
	/** An account in the stand-in server's data file. */
	protected static final String USER = "201400001";
	protected static final String PASSWORD = "zzti2014";

	@BeforeClass
	public static void startServer() throws Exception {
		// Runs once per test class; start() returns the same address on later calls, so every
		// class shares one server.
		System.setProperty("school.server", SchoolServer.start());
	}

	/** The address of a port on this machine where nothing listens. */
	protected static String deadServer() throws IOException {
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			return "http://127.0.0.1:" + socket.getLocalPort();
		}
	}

	/** Waits for the app's own worker threads, then runs what they handed to the main thread. */
	protected static void awaitWorkers() throws InterruptedException {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// Only threads with the default Thread- name are joined, at most 20 s each; the
			// server's school-server-N threads are not.
			if (thread.getName().startsWith("Thread-") && thread != Thread.currentThread()) {
				thread.join(20000);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Logs in on the Login screen and waits until what the login fetched is stored. */
	protected static Login logIn(String userName, String password) throws InterruptedException {
		Login login = Robolectric.setupActivity(Login.class);
		((TextView) login.findViewById(R.id.userName)).setText(userName);
		((TextView) login.findViewById(R.id.passwd)).setText(password);
		login.findViewById(R.id.loginBtn).performClick();
		// A second round waits for threads started by tasks the first round ran on the main
		// thread.
		awaitWorkers();
		awaitWorkers();
		return login;
	}

	/** Opens the launcher with a saved login and starts the tab of that title from its intent. */
	protected static <T extends Activity> ActivityController<T> openTab(Class<T> screen, String title) {
		// A stored userName makes MainActivity show its tabs instead of starting Login.
		RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit()
				.putString("userName", USER).commit();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent tab = shadowOf(shadowOf(main.getTabHost()).getSpecByTag(title)).getContentAsIntent();
		return Robolectric.buildActivity(screen, tab).setup();
	}

	/** Taps an entry of a list or grid and returns the screen it started. */
	protected static Intent tap(Activity activity, int viewId, int position) {
		AdapterView<?> list = (AdapterView<?>) activity.findViewById(viewId);
		list.performItemClick(null, position, position);
		// Null when nothing was started; each call takes the intent off the queue.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The text of a view in a row that a list's adapter makes. */
	protected static String rowText(Activity activity, int listId, int position, int viewId) {
		AdapterView<?> list = (AdapterView<?>) activity.findViewById(listId);
		// Builds a fresh row view with no view to reuse.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(viewId))
				.getText().toString();
	}
}
