// Stands in for the .NET for Android runtime (Mono.Android): it starts from the app's assembly table, binds
// each wrapper's listed native methods (through stubs/monodroid.c) and keeps each wrapper's managed peer.
package mono.android;

public class Runtime
{
	/** The assemblies that the app ships, read once as the runtime starts. */
	static final java.util.Set<String> assemblies =
		new java.util.HashSet<> (java.util.Arrays.asList (mono.MonoPackageManager_Resources.Assemblies));

	private static final java.util.Map<java.lang.Object, java.lang.Object> peers =
		java.util.Collections.synchronizedMap (new java.util.IdentityHashMap<> ());

	static {
		// The JVM lets one class loader load a library file, and each Robolectric sandbox has its own
		// loader: each loads a copy of its own.
		try {
			java.nio.file.Path copy = java.nio.file.Files.createTempFile ("monodroid", ".so");
			java.nio.file.Files.copy (java.nio.file.Paths.get (System.getProperty ("monodroid.library")), copy,
				java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			System.load (copy.toString ());
			java.nio.file.Files.delete (copy);
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException (e);
		}
	}

	/**
	 * Ties the wrapper class to its managed type and binds the natives that methods lists
	 * ("n_name:JNI signature:handler" a line); n_name runs the peer's method name, first letter lower case.
	 */
	public static void register (String managedType, Class<?> type, String methods)
	{
		// In Mono.Android, Runtime.register is a native method of the runtime. This stub does the
		// work in Java instead, resolving the peer class by reflection and handing each listed
		// method to a loaded library.
		Class<?> peerType = TypeManager.resolve (managedType, type.getClassLoader ());
		for (String method : methods.split ("\n")) {
			if (method.isEmpty ())
				continue;
			String[] parts = method.split (":");
			String name = parts [0], signature = parts [1];
			String peerName = Character.toLowerCase (name.charAt (2)) + name.substring (3);
			// The signature's shape for the library: each reference or array as L, each other type as itself.
			String shape = signature.replaceAll ("\\[*L[^;]*;|\\[+.", "L");
			registerNative (type, peerType, name, signature, shape, peerName);
		}
	}

	static void bind (java.lang.Object wrapper, java.lang.Object peer)
	{
		peers.put (wrapper, peer);
	}

	/** Called by the library when a bound native runs: the managed peer of the wrapper it runs on. */
	static java.lang.Object peer (java.lang.Object wrapper)
	{
		java.lang.Object peer = peers.get (wrapper);
		if (peer == null)
			throw new IllegalStateException ("No managed peer for " + wrapper.getClass ().getName ());
		return peer;
	}

	private static native void registerNative (Class<?> type, Class<?> peerType, String name, String signature,
		String shape, String peerName);
}
