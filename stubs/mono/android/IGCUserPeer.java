// Stands in for the .NET for Android runtime (Mono.Android): the interface that every Java wrapper of a
// managed type implements.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
