package app.datastore

/** Names the entry of a preferences DataStore that holds one JSON document (e.g. "gamepad_config_v1"). */
class DataStoreFile(@JvmField val name: String)
