/*
 * Stands in for the .NET for Android runtime's native library: it binds each native method that a wrapper's
 * __md_methods lists with JNI RegisterNatives, and forwards each call to the method of the wrapper's managed
 * peer (mono.android.Runtime.peer) that has the same signature. A bound native takes at most four
 * arguments, each a reference or an integer type: the JVM passes them in integer registers.
 */
#include <jni.h>
#include <string.h>

#define SLOTS 16
#define MAX_ARGS 4

static struct {
	jmethodID target;
	char shape[MAX_ARGS + 4];	/* "(LI)L": L a reference, any other letter an integer type */
} slots[SLOTS];
static int used;
static jclass runtime;
static jmethodID peer_of;

static jlong forward (JNIEnv *env, int slot, jobject self, jlong a0, jlong a1, jlong a2, jlong a3)
{
	jlong raw[MAX_ARGS] = { a0, a1, a2, a3 };
	jvalue args[MAX_ARGS];
	const char *shape = slots[slot].shape + 1;
	int i;
	jobject peer = (*env)->CallStaticObjectMethod (env, runtime, peer_of, self);

	if ((*env)->ExceptionCheck (env))
		return 0;
	for (i = 0; shape[i] != ')'; i++) {
		if (shape[i] == 'L')
			args[i].l = (jobject) raw[i];
		else
			args[i].i = (jint) raw[i];
	}
	switch (shape[i + 1]) {
	case 'V':
		(*env)->CallVoidMethodA (env, peer, slots[slot].target, args);
		return 0;
	case 'L':
		return (jlong) (*env)->CallObjectMethodA (env, peer, slots[slot].target, args);
	default:
		return (*env)->CallIntMethodA (env, peer, slots[slot].target, args);
	}
}

#define SLOT(n) \
	static jlong slot##n (JNIEnv *env, jobject self, jlong a0, jlong a1, jlong a2, jlong a3) \
	{ \
		return forward (env, n, self, a0, a1, a2, a3); \
	}
SLOT (0) SLOT (1) SLOT (2) SLOT (3) SLOT (4) SLOT (5) SLOT (6) SLOT (7)
SLOT (8) SLOT (9) SLOT (10) SLOT (11) SLOT (12) SLOT (13) SLOT (14) SLOT (15)

static void *entries[SLOTS] = {
	slot0, slot1, slot2, slot3, slot4, slot5, slot6, slot7,
	slot8, slot9, slot10, slot11, slot12, slot13, slot14, slot15,
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_registerNative (JNIEnv *env, jclass cls, jclass type,
	jclass peer_type, jstring name, jstring signature, jstring shape, jstring peer_name)
{
	const char *n, *s, *k, *p;
	jmethodID target;

	if (!runtime) {
		runtime = (*env)->NewGlobalRef (env, cls);
		peer_of = (*env)->GetStaticMethodID (env, cls, "peer", "(Ljava/lang/Object;)Ljava/lang/Object;");
	}
	if (used == SLOTS || (*env)->GetStringUTFLength (env, shape) >= (jsize) sizeof slots[0].shape) {
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/UnsupportedOperationException"),
			"no slot for this native method");
		return;
	}
	p = (*env)->GetStringUTFChars (env, peer_name, NULL);
	s = (*env)->GetStringUTFChars (env, signature, NULL);
	target = (*env)->GetMethodID (env, peer_type, p, s);
	if (target) {
		JNINativeMethod method;

		n = (*env)->GetStringUTFChars (env, name, NULL);
		k = (*env)->GetStringUTFChars (env, shape, NULL);
		method.name = (char *) n;
		method.signature = (char *) s;
		method.fnPtr = entries[used];
		slots[used].target = target;
		strcpy (slots[used].shape, k);
		if ((*env)->RegisterNatives (env, type, &method, 1) == 0)
			used++;
		(*env)->ReleaseStringUTFChars (env, shape, k);
		(*env)->ReleaseStringUTFChars (env, name, n);
	}
	(*env)->ReleaseStringUTFChars (env, signature, s);
	(*env)->ReleaseStringUTFChars (env, peer_name, p);
}
