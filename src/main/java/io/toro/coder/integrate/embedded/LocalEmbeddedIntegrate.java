/*
 * Runs an external runtime as a child process by launching bin/start.sh under home, with the port
 * as its only argument. Its status comes from whether that process is alive and whether its port
 * accepts connections. Start, stop and status share the process and its exit future under the
 * object's lock, and each exit is posted as an event carrying the exit value.
 */
package io.toro.coder.integrate.embedded;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import org.osgi.service.event.Event;

public class LocalEmbeddedIntegrate implements EmbeddedIntegrate {

	private final Path home;
	private final int port;
	private final Consumer<Event> postEvent;
	private Process process;
	private CompletableFuture<Void> exited;

	public LocalEmbeddedIntegrate(Path home, int port, Consumer<Event> postEvent) {
		super();
		this.home = home;
		this.port = port;
		this.postEvent = postEvent;
	}

	@Override
	public synchronized void start(boolean force) throws EmbeddedIntegrateException {
		// Any state but STOPPED means a live process, so this is an error without force; with
		// force, the old process is stopped first.
		if (getStatus() != Status.STOPPED) {
			if (!force) {
				throw new EmbeddedIntegrateException("The runtime is already running");
			}
			stop();
		}
		try {
			process = new ProcessBuilder(home.resolve("bin/start.sh").toString(), String.valueOf(port)).inheritIO()
					.start();
		} catch (IOException e) {
			throw new EmbeddedIntegrateException("Could not start the runtime", e);
		}
		// The exit future completes only after the event is posted, so joining it waits for that
		// delivery.
		exited = process.onExit().thenAccept(
				ended -> postEvent.accept(new Event(TOPIC_EMBEDDED_INTEGRATE, Map.of(EVENT_EXIT_VALUE, ended.exitValue()))));
	}

	@Override
	public void restart() throws EmbeddedIntegrateException {
		start(true);
	}

	@Override
	public synchronized void stop() throws EmbeddedIntegrateException {
		if (process != null) {
			process.destroy();
			// The process field is never cleared, so afterwards getStatus sees a dead process and
			// reports STOPPED.
			exited.join();
		}
	}

	@Override
	public synchronized Status getStatus() {
		if (process == null || !process.isAlive()) {
			return Status.STOPPED;
		}
		// A live process whose port still refuses a connection on localhost counts as STARTING,
		// and the probe socket is closed at once.
		try (Socket socket = new Socket("localhost", port)) {
			return Status.STARTED;
		} catch (IOException e) {
			return Status.STARTING;
		}
	}

	@Override
	public Path getHome() {
		return home;
	}

	@Override
	public int getPort() {
		return port;
	}

	@Override
	public void saveProperties(InputStream inputStream) {
		try {
			// This replaces any existing file, and the conf directory must already exist under
			// home.
			Files.copy(inputStream, home.resolve("conf/integrate.properties"), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public void getProperties(OutputStream outputStream) {
		try {
			Files.copy(home.resolve("conf/integrate.properties"), outputStream);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
