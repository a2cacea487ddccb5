-- Analysis gps_tracker: its three data files, created when missing (one statement per ";").
-- Date-times are held as text AAAAMMJJHHmmSSCCC; a trip id is a 15-character text.

CREATE TABLE IF NOT EXISTS trip (
	tr_tripid TEXT PRIMARY KEY,
	tr_tripname TEXT,
	tr_creationstamp TEXT
);

CREATE TABLE IF NOT EXISTS gpsposition (
	gpspositionid INTEGER PRIMARY KEY AUTOINCREMENT,
	tr_tripid TEXT,
	creationstamp TEXT,
	latitude REAL,
	longitude REAL,
	altitude REAL,
	vitesse REAL,
	direction REAL
);

CREATE INDEX IF NOT EXISTS gpsposition_tr_tripid ON gpsposition (tr_tripid);

CREATE TABLE IF NOT EXISTS param (
	keyname TEXT,
	value TEXT
);

CREATE INDEX IF NOT EXISTS param_keyname ON param (keyname);
