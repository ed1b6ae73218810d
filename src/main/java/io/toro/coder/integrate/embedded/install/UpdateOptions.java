/*
 * Immutable set of four flags passed to IntegrateRuntimeInstaller.update, one for each file group:
 * the Groovy compiler config, the integrate properties, the Log4j properties and the examples
 * package.
 */
package io.toro.coder.integrate.embedded.install;

public class UpdateOptions {

	private final boolean overrideGroovyCompilerConfig;
	private final boolean overrideIntegrateProperties;
	private final boolean overrideLog4jProperties;
	private final boolean overrideExamplesPackage;

	/**
	 * The arguments follow the field order, and all four are booleans, so swapping two still
	 * compiles and silently changes which files are overridden.
	 */
	public UpdateOptions(boolean overrideGroovyCompilerConfig, boolean overrideIntegrateProperties,
			boolean overrideLog4jProperties, boolean overrideExamplesPackage) {
		super();
		this.overrideGroovyCompilerConfig = overrideGroovyCompilerConfig;
		this.overrideIntegrateProperties = overrideIntegrateProperties;
		this.overrideLog4jProperties = overrideLog4jProperties;
		this.overrideExamplesPackage = overrideExamplesPackage;
	}

	public boolean isOverrideGroovyCompilerConfig() {
		return overrideGroovyCompilerConfig;
	}

	public boolean isOverrideIntegrateProperties() {
		return overrideIntegrateProperties;
	}

	public boolean isOverrideLog4jProperties() {
		return overrideLog4jProperties;
	}

	public boolean isOverrideExamplesPackage() {
		return overrideExamplesPackage;
	}

}
