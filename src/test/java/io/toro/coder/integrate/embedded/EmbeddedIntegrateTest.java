/*
 * Exercises the lifecycle against a runtime home under stubs/runtime on port 18080, and the
 * property round trip against a temporary home directory.
 */
package io.toro.coder.integrate.embedded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import io.toro.coder.integrate.embedded.EmbeddedIntegrate.Status;
import org.junit.Test;
import org.osgi.service.event.Event;

public class EmbeddedIntegrateTest {

	@Test
	public void startsRefusesASecondStartRestartsAndStops() throws Exception {
		CompletableFuture<Event> exit = new CompletableFuture<>();
		EmbeddedIntegrate integrate = new LocalEmbeddedIntegrate(Path.of("stubs/runtime"), 18080, exit::complete);
		integrate.start(false);
		assertThrows(EmbeddedIntegrateException.class, () -> integrate.start(false));
		integrate.restart();
		// restart stops the first process and joins its exit future before starting again, so the
		// event is already complete here and getNow returns it.
		assertEquals(143, exit.getNow(null).getProperty(EmbeddedIntegrate.EVENT_EXIT_VALUE));
		// Polls until the port accepts connections or the process dies.
		while (integrate.getStatus() == Status.STARTING) {
			Thread.sleep(100);
		}
		assertEquals(Status.STARTED, integrate.getStatus());
		integrate.stop();
		assertEquals(Status.STOPPED, integrate.getStatus());
	}

	@Test
	public void savedPropertiesAreReadBack() throws Exception {
		Path home = Files.createTempDirectory("home");
		Files.createDirectory(home.resolve("conf"));
		// Port 0 and a null event consumer are enough because no process is started, and the
		// second save replaces the first file.
		EmbeddedIntegrate integrate = new LocalEmbeddedIntegrate(home, 0, null);
		integrate.saveProperties(new ByteArrayInputStream("old".getBytes()));
		integrate.saveProperties(new ByteArrayInputStream("new".getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		integrate.getProperties(out);
		assertEquals("new", out.toString());
	}

}
