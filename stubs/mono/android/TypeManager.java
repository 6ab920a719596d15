// Stands in for the .NET for Android runtime (Mono.Android): resolves managed types to their Java classes and
// gives each wrapper its managed peer.
package mono.android;

public class TypeManager
{
	/** Mono.Android's bindings of the Android types that activation signatures name. */
	private static final java.util.Map<String, Class<?>> bindings = java.util.Map.of (
		"Android.Content.Context, Mono.Android", android.content.Context.class,
		"Android.Views.View, Mono.Android", android.view.View.class);

	/** The peer whose wrapper the managed side is creating. */
	private static final ThreadLocal<java.lang.Object> created = new ThreadLocal<> ();

	/** The peer type and the wrapper whose activation from Java is running that type's constructor. */
	private static final ThreadLocal<java.lang.Object[]> activated = new ThreadLocal<> ();

	/**
	 * Gives instance, a wrapper created from Java, a new peer of typeName built by the constructor whose
	 * parameter types signature lists (":" between them); a wrapper created by its peer binds to that peer.
	 */
	public static void Activate (String typeName, String signature, java.lang.Object instance, java.lang.Object[] parameterList)
	{
		// Mono.Android's Activate passes the call to native code that creates the managed object.
		// This stub instead constructs a Java class, found by name, through reflection.
		Class<?> type = resolve (typeName, instance.getClass ().getClassLoader ());
		java.lang.Object peer = created.get ();
		if (peer != null && peer.getClass () == type) {
			created.remove ();
			Runtime.bind (instance, peer);
			return;
		}
		String[] names = signature.split (":");
		Class<?>[] parameterTypes = new Class<?> [parameterList.length];
		for (int i = 0; i < parameterTypes.length; i++)
			parameterTypes [i] = bindings.containsKey (names [i]) ? bindings.get (names [i]) : resolve (names [i], type.getClassLoader ());
		java.lang.Object[] outer = activated.get ();
		activated.set (new java.lang.Object[] { type, instance });
		try {
			Runtime.bind (instance, type.getConstructor (parameterTypes).newInstance (parameterList));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException ("Cannot activate " + typeName, e);
		} finally {
			activated.set (outer);
		}
	}

	/**
	 * Returns the wrapper of peer, a managed object that has one: the wrapper that newWrapper creates, or,
	 * when Java is activating peer, the wrapper that activates it.
	 */
	@SuppressWarnings ("unchecked")
	public static <T> T CreateInstance (java.lang.Object peer, java.util.function.Supplier<T> newWrapper)
	{
		java.lang.Object[] activation = activated.get ();
		if (activation != null && activation [0] == peer.getClass ()) {
			activated.remove ();
			Runtime.bind (activation [1], peer);
			return (T) activation [1];
		}
		created.set (peer);
		try {
			return newWrapper.get ();
		} finally {
			created.remove ();
		}
	}

	/**
	 * The Java class of "Namespace.Type+Nested, Assembly": the namespace lower-cased as the package, nested
	 * types as nested classes, from an assembly that the app ships.
	 */
	static Class<?> resolve (String managedType, ClassLoader loader)
	{
		String[] parts = managedType.split (", ");
		if (parts.length != 2 || !Runtime.assemblies.contains (parts [1] + ".dll"))
			throw new TypeNotPresentException (managedType, null);
		int dot = parts [0].lastIndexOf ('.');
		String name = parts [0].substring (0, dot + 1).toLowerCase (java.util.Locale.ROOT)
			+ parts [0].substring (dot + 1).replace ('+', '$');
		try {
			return Class.forName (name, false, loader);
		} catch (ClassNotFoundException e) {
			throw new TypeNotPresentException (managedType, e);
		}
	}
}
