/*
 * Declares reading the license, which may be absent, syncing one from a key and a file, and
 * getting the product key.
 */
package io.toro.coder.integrate.embedded.license;

import com.toro.licensing.License;

import java.util.Optional;

public interface LicenseManager {

	String PRODUCT_NAME = "integrate";

	Optional<License> getLicense();

	void syncLicense(String key, String file);

	String getProductKey();

}
