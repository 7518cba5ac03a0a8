/*
 * Declares a native method with no Java body; calling it before its library is loaded throws
 * UnsatisfiedLinkError.
 */
package com.galvovio.util;

/**
 * Implemented by the engine's native library.
 */
public class JNIHelper
{
	public static native void nativeLoadAllPlugins();
}
