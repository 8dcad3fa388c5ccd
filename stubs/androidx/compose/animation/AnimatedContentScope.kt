// Stand-in for Compose animation's AnimatedContentScope (minified q_2): the receiver a NavHost gives destination content; nothing animates here.
package androidx.compose.animation

interface AnimatedContentScope

interface q_2 : AnimatedContentScope
