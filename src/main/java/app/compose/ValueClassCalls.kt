@file:JvmName("ValueClassCalls")

// Calls of library members that Java source can't make (inline value classes, JVM names with '-'),
// one function each, named as the member it calls.
package app.compose
