/*
 * Declares the control surface for a locally run runtime instance: starting, restarting and
 * stopping it, and reporting its status, home directory and port. Its properties can be written in
 * from one stream and read out to another.
 */
package io.toro.coder.integrate.embedded;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;

public interface EmbeddedIntegrate {

	String TOPIC_EMBEDDED_INTEGRATE = "topic/integrate/embedded";
	String EVENT_EXIT_VALUE = "exitValue";
	String INSTANCE_NAME = "local";

	enum Status {
		STOPPED, STARTING, STARTED
	}

	void start(boolean force) throws EmbeddedIntegrateException;

	void restart() throws EmbeddedIntegrateException;

	void stop() throws EmbeddedIntegrateException;

	Status getStatus();

	Path getHome();

	int getPort();

	void saveProperties(InputStream inputStream);

	void getProperties(OutputStream outputStream);

}
