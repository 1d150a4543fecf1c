// Stand-in for part of China Mobile one-click login (geo SDK, obfuscated build); class and member
// names are exactly those the callers call, nothing decoded. Not the SDK:
// a request part that carries nothing here.
package com.cmic.geo.sdk.d;

public class b {}
