// Stand-in for the Realtime Database client: a read that failed.
package com.google.firebase.database;

public class DatabaseError {
}
