/* Stand-in for part of the vivo ad SDK, which no reachable registry serves: no network, no real ads. */
package com.vivo.mobilead.unified.base;

/** Never raised here: the stand-in's init always succeeds. */
public class VivoAdError {
}
