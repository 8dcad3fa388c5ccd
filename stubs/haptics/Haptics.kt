// Part of the Compose stand-in: HapticFeedback (f0.a_2) and PlatformHapticFeedback (f0.b_2) under the renamed names the app's files use.
package haptics

typealias Haptics = f0.a_2
typealias HapticController = f0.a_2
typealias DeviceHaptics = f0.b_2
