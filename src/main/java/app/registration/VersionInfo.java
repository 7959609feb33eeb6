/*
 * Reads major, minor and patch numbers and a build label once, at construction, from a properties
 * file on the classpath. It joins the numbers into a dotted version string, and the getters return
 * fixed defaults when loading or parsing failed.
 */
package app.registration;

import java.io.InputStream;
import java.util.Properties;

/**
 * Class extracts the version information from the bundled version.properties resource.
 */
public class VersionInfo {
	private int major = 0;
	private int minor = 0;
	private int patch = 0;
	private String build = "";
	private String version = "";

	public VersionInfo () {
		try {
			Properties prop = new Properties();
			InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("com/entrust/identityGuard/mobile/version/version.properties");
			try {
				prop.load(in);
			} finally {
				if (in != null) {
					in.close();
				}
			}
			// Any failure, such as a missing resource or a part that is not a number, goes to the
			// catch, which nulls version and build so the getters fall back.
			version = prop.getProperty("major");
			if(version != null) {
				major = Integer.parseInt(version);
			} else {
				version = "";
			}
	
			String minorVersion = prop.getProperty("minor");
			if(minorVersion != null) {
				version += ("." + minorVersion);
				minor = Integer.parseInt(minorVersion);
			}
			
			String patchVersion = prop.getProperty("patch");
			if(patchVersion != null) {
				version += ("." + patchVersion);
				patch = Integer.parseInt(patchVersion);
			}
	
			build = prop.getProperty("build");
		} catch (Exception e) {
			version = null;
			build = null;
		}
	}
	
	public String getVersion() {
		return ((version == null) ? "3.5.0" : version);
	}

	/**
	 * For version "3.5.0" and build "12", this returns "3.5.0(12)".
	 */
	public String getFullVersion() {
	    return  ((getVersion() == null) ? "3.5.0" + ".0" : getVersion() + "(" + getBuild() + ")");
	}
	
	public String getBuild() {
		return ((build == null) ? "0" : build);
	}
}
