// Stand-in name: app.splash.SplashCondition is core-splashscreen's SplashScreen.KeepOnScreenCondition (I0.e_2 is the same type minified).
package app.splash

typealias SplashCondition = androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
