/*
 * Declares installing a runtime into a path with progress reporting, checking an existing home for
 * updates, and applying them under UpdateOptions.
 */
package io.toro.coder.integrate.embedded.install;

import java.nio.file.Path;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IntegrateRuntimeInstaller {

	boolean isInstalled(Path toInstall);

	void install(Path toInstall, IProgressMonitor monitor);

	boolean checkForUpdates(Path home);

	void update(Path home, UpdateOptions options, IProgressMonitor monitor);

}
