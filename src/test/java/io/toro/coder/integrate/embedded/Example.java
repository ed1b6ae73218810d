/*
 * Starts the runtime at the home and port from the arguments, polls past STARTING, prints the
 * status, then stops it, which prints the exit event.
 */
package io.toro.coder.integrate.embedded;

import java.nio.file.Path;

public class Example {

	public static void main(String[] args) throws Exception {
		EmbeddedIntegrate integrate = new LocalEmbeddedIntegrate(Path.of(args[0]), Integer.parseInt(args[1]),
				System.out::println);
		integrate.start(false);
		while (integrate.getStatus() == EmbeddedIntegrate.Status.STARTING) {
			Thread.sleep(100);
		}
		System.out.println(integrate.getStatus() + " on port " + integrate.getPort());
		integrate.stop();
	}

}
