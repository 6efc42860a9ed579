/*
 * Stand-in for the engine library that the driver's in-process mode binds to through JNA
 * (HLLibraryDirect, library name "v2"). It hands the SQL to SQLite, one in-memory database per
 * session, and reads and writes the protobuf messages with protobuf-c, generated from the
 * project's own .proto files. It exports every function HLLibraryDirect declares; those the
 * in-process driver does not use answer 8 (not implemented).
 */
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#include <sqlite3.h>

#include "config.pb-c.h"
#include "library_request.pb-c.h"

#define API __attribute__((visibility("default")))

/* the result codes of HLCode */
enum { OK = 0, WRONGPARAMETER = 4, SQL_ERROR = 6, NOT_IMPLEMENTED = 8, RUNTIME = 9, PROTOBUF_ERROR = 10 };

/* the print result type, the only one there is here */
#define PRINT_RESULT 2

typedef void (*trace_callback)(int level, const char *message);

typedef struct session {
	sqlite3 *db;
	int trace_level;
	trace_callback callback;
	char *name;
	char *error;            /* the last statement's error, kept until the next statement */
	uint8_t *status;        /* the last v2_get_session_status answer */
	uint8_t *database;      /* the last v2_get_database answer */
	struct session *next;
} session;

typedef struct {
	char *text;
	size_t len, cap;
} buffer;

typedef struct {
	int ncols;
	char **names;
	int *sql_type;          /* -1 until a declared type or a value tells */
	int *dec_scale;
	int *has_nulls;
	buffer rows;            /* every row printed, '\n'-ended */
	int64_t *row_start;     /* nrows + 1 offsets into rows */
	int64_t nrows, cursor;
	uint8_t *meta;
} result;

static pthread_mutex_t sessions_lock = PTHREAD_MUTEX_INITIALIZER;
static session *sessions = NULL;

static void put(buffer *b, const char *s, size_t n)
{
	if (b->len + n + 1 > b->cap) {
		b->cap = (b->len + n + 1) * 2;
		b->text = realloc(b->text, b->cap);
	}
	memcpy(b->text + b->len, s, n);
	b->len += n;
	b->text[b->len] = '\0';
}

/* one field as StdCsvParser reads it: quoted, inner quotes doubled, where plain text would be misread */
static void put_field(buffer *b, const char *v, size_t n)
{
	if (!v)
		v = "";
	if (!(n == 1 && v[0] == '?') && !(n > 0 && v[0] == '"') && !memchr(v, '\t', n) && !memchr(v, '\n', n)) {
		put(b, v, n);
		return;
	}
	put(b, "\"", 1);
	for (size_t i = 0; i < n; i++) {
		put(b, &v[i], 1);
		if (v[i] == '"')
			put(b, "\"", 1);
	}
	put(b, "\"", 1);
}

/* Everything of one protobuf-c message tree lives in a pool and goes with it. */
typedef struct {
	void **items;
	size_t n, cap;
} pool;

static void *pool_keep(pool *p, void *item)
{
	if (p->n == p->cap) {
		p->cap = p->cap ? p->cap * 2 : 64;
		p->items = realloc(p->items, p->cap * sizeof *p->items);
	}
	return p->items[p->n++] = item;
}

static void pool_free(pool *p)
{
	for (size_t i = 0; i < p->n; i++)
		free(p->items[i]);
	free(p->items);
}

static void *new_message(pool *p, const ProtobufCMessageDescriptor *d)
{
	void *m = pool_keep(p, calloc(1, d->sizeof_message));
	protobuf_c_message_init(d, m);
	return m;
}

static char *pool_string(pool *p, const char *s)
{
	return pool_keep(p, strdup(s ? s : ""));
}

/* appends to a repeated field; the array doubles from 4 on, the outgrown ones stay in the pool */
static void push(pool *p, void *array, size_t *n, void *item)
{
	void ***items = array;
	if (*n == 0 || (*n >= 4 && (*n & (*n - 1)) == 0)) {
		void **grown = pool_keep(p, calloc(*n ? *n * 2 : 4, sizeof(void *)));
		if (*n)
			memcpy(grown, *items, *n * sizeof(void *));
		*items = grown;
	}
	(*items)[(*n)++] = item;
}

static uint8_t *pack(const void *message, int *length)
{
	size_t size = protobuf_c_message_get_packed_size(message);
	uint8_t *out = malloc(size ? size : 1);
	protobuf_c_message_pack(message, out);
	*length = (int) size;
	return out;
}

static void trace(session *s, int level, const char *message)
{
	if (s->callback && s->trace_level != V2__TRACE__LEVEL__TL_UNDEFINED
			&& s->trace_level != V2__TRACE__LEVEL__TL_NOTRACE && level >= s->trace_level)
		s->callback(level, message);
}

/* the SQL type a declared column type stands for, told by parts of its name as SQLite's affinity rules
 * do; -1 if none is declared */
static int sql_type_of(const char *declared)
{
	static const struct { const char *part; int type; } types[] = {
		{ "INT", V2__SQL__TYPE__ST_INTEGER }, { "VARCHAR", V2__SQL__TYPE__ST_VARCHAR },
		{ "CHAR", V2__SQL__TYPE__ST_CHAR }, { "NUMERIC", V2__SQL__TYPE__ST_DECIMAL },
		{ "CLOB", V2__SQL__TYPE__ST_VARCHAR }, { "TEXT", V2__SQL__TYPE__ST_VARCHAR },
		{ "REAL", V2__SQL__TYPE__ST_DOUBLE }, { "FLOA", V2__SQL__TYPE__ST_DOUBLE },
		{ "DOUB", V2__SQL__TYPE__ST_DOUBLE }, { "DEC", V2__SQL__TYPE__ST_DECIMAL },
		{ "TIMESTAMP", V2__SQL__TYPE__ST_TIMESTAMP }, { "DATETIME", V2__SQL__TYPE__ST_TIMESTAMP },
		{ "DATE", V2__SQL__TYPE__ST_DATE },
		{ "TIME", V2__SQL__TYPE__ST_TIME }, { "BOOL", V2__SQL__TYPE__ST_BOOLEAN },
	};
	char upper[64];
	size_t i;
	if (!declared || !*declared)
		return -1;
	for (i = 0; declared[i] && i < sizeof upper - 1; i++)
		upper[i] = (char) (declared[i] >= 'a' && declared[i] <= 'z' ? declared[i] - 32 : declared[i]);
	upper[i] = '\0';
	for (i = 0; i < sizeof types / sizeof types[0]; i++)
		if (strstr(upper, types[i].part))
			return types[i].type;
	return V2__SQL__TYPE__ST_VARCHAR;
}

/* the scale s of a declared DECIMAL(p,s) or NUMERIC(p,s); 0 without one */
static int scale_of(const char *declared)
{
	const char *comma = declared ? strchr(declared, ',') : NULL;
	return comma ? atoi(comma + 1) : 0;
}

static int value_type_of(int sql_type)
{
	switch (sql_type) {
	case V2__SQL__TYPE__ST_INTEGER:
	case V2__SQL__TYPE__ST_BOOLEAN:
		return V2__VALUE__TYPE__VT_INT64;
	case V2__SQL__TYPE__ST_DOUBLE:
	case V2__SQL__TYPE__ST_DECIMAL:
		return V2__VALUE__TYPE__VT_DOUBLE;
	default:
		return V2__VALUE__TYPE__VT_VAR_STRING;
	}
}

static V2__PSchema__PTable__PColumn *new_column(pool *p, const char *name, int sql_type, int dec_scale,
		int has_nulls)
{
	V2__PSchema__PTable__PColumn *c = new_message(p, &v2__pschema__ptable__pcolumn__descriptor);
	c->name = pool_string(p, name);
	c->has_sqltype = c->has_arrayvaluetype = c->has_hasnulls = c->has_dict = 1;
	c->sqltype = sql_type;
	c->arrayvaluetype = value_type_of(sql_type);
	c->hasnulls = has_nulls != 0;
	c->has_sqltypedecscale = sql_type == V2__SQL__TYPE__ST_DECIMAL;
	c->sqltypedecscale = dec_scale;
	return c;
}

static session *live_session(int64_t id)
{
	session *s;
	pthread_mutex_lock(&sessions_lock);
	for (s = sessions; s && (int64_t) (intptr_t) s != id; s = s->next)
		;
	pthread_mutex_unlock(&sessions_lock);
	return s;
}

static void free_session(session *s)
{
	sqlite3_close_v2(s->db);
	free(s->name);
	free(s->error);
	free(s->status);
	free(s->database);
	free(s);
}

API const char *v2_result_as_string(int result)
{
	static const char *const texts[] = {
		"OK", "out of memory", "library memory limit exceeded", "session memory limit exceeded",
		"wrong API parameter", "SQL not supported", "error in SQL execution", "invalid SQL syntax",
		"not implemented", "runtime error", "error in protobuf message", "out of memory", "exception",
	};
	return result >= 0 && result < (int) (sizeof texts / sizeof texts[0]) ? texts[result] : "unknown error";
}

API int v2_version_string(const char **version)
{
	static char text[64];
	if (!version)
		return WRONGPARAMETER;
	snprintf(text, sizeof text, "SQLite %s", sqlite3_libversion());
	*version = text;
	return OK;
}

API int v2_init(int64_t maximum, int64_t silent, int64_t healthy)
{
	(void) maximum; (void) silent; (void) healthy;
	return sqlite3_initialize() == SQLITE_OK ? OK : RUNTIME;
}

API int v2_exit(void)
{
	pthread_mutex_lock(&sessions_lock);
	while (sessions) {
		session *s = sessions;
		sessions = s->next;
		free_session(s);
	}
	pthread_mutex_unlock(&sessions_lock);
	return OK;
}

/* config is a serialized PConfig; the session takes its trace level from it */
API int v2_init_database(session **out, void *host, const uint8_t *config, int config_length, trace_callback callback)
{
	V2__PConfig *pconfig = NULL;
	session *s;
	(void) host;
	if (!out)
		return WRONGPARAMETER;
	if (config && !(pconfig = v2__pconfig__unpack(NULL, (size_t) config_length, config)))
		return PROTOBUF_ERROR;
	s = calloc(1, sizeof *s);
	if (sqlite3_open(":memory:", &s->db) != SQLITE_OK) {
		free_session(s);
		v2__pconfig__free_unpacked(pconfig, NULL);
		return RUNTIME;
	}
	s->trace_level = pconfig && pconfig->has_tracelevel ? (int) pconfig->tracelevel : V2__TRACE__LEVEL__TL_UNDEFINED;
	s->callback = callback;
	if (pconfig)
		v2__pconfig__free_unpacked(pconfig, NULL);
	pthread_mutex_lock(&sessions_lock);
	s->next = sessions;
	sessions = s;
	pthread_mutex_unlock(&sessions_lock);
	*out = s;
	return OK;
}

API int v2_exit_session(session *s)
{
	session **at, *found;
	pthread_mutex_lock(&sessions_lock);
	for (at = &sessions; *at && *at != s; at = &(*at)->next)
		;
	if ((found = *at))
		*at = found->next;
	pthread_mutex_unlock(&sessions_lock);
	if (!found)
		return WRONGPARAMETER;
	free_session(found);
	return OK;
}

/* a name belongs to one session at a time */
API int v2_name_session(session *s, const char *name)
{
	session *other;
	int rc = OK;
	if (!s || !name)
		return WRONGPARAMETER;
	pthread_mutex_lock(&sessions_lock);
	for (other = sessions; other; other = other->next)
		if (other != s && other->name && strcmp(other->name, name) == 0)
			rc = WRONGPARAMETER;
	if (rc == OK) {
		free(s->name);
		s->name = strdup(name);
	}
	pthread_mutex_unlock(&sessions_lock);
	return rc;
}

API int v2_unname_session(session *s, const char *name)
{
	int rc = WRONGPARAMETER;
	if (!s || !name)
		return WRONGPARAMETER;
	pthread_mutex_lock(&sessions_lock);
	if (s->name && strcmp(s->name, name) == 0) {
		free(s->name);
		s->name = NULL;
		rc = OK;
	}
	pthread_mutex_unlock(&sessions_lock);
	return rc;
}

API int v2_query_result_free(result *r, int cleanup)
{
	(void) cleanup;
	if (!r)
		return WRONGPARAMETER;
	for (int i = 0; i < r->ncols; i++)
		free(r->names[i]);
	free(r->names);
	free(r->sql_type);
	free(r->dec_scale);
	free(r->has_nulls);
	free(r->rows.text);
	free(r->row_start);
	free(r->meta);
	free(r);
	return OK;
}

/* steps a statement that yields columns to its end, printing every row */
static int collect(sqlite3_stmt *st, result **out)
{
	result *r = calloc(1, sizeof *r);
	int64_t cap = 16;
	int rc;
	r->ncols = sqlite3_column_count(st);
	r->names = calloc((size_t) r->ncols, sizeof *r->names);
	r->sql_type = calloc((size_t) r->ncols, sizeof *r->sql_type);
	r->dec_scale = calloc((size_t) r->ncols, sizeof *r->dec_scale);
	r->has_nulls = calloc((size_t) r->ncols, sizeof *r->has_nulls);
	r->row_start = calloc((size_t) cap, sizeof *r->row_start);
	for (int i = 0; i < r->ncols; i++) {
		r->names[i] = strdup(sqlite3_column_name(st, i));
		const char *declared = sqlite3_column_decltype(st, i);
		r->sql_type[i] = sql_type_of(declared);
		r->dec_scale[i] = scale_of(declared);
	}
	while ((rc = sqlite3_step(st)) == SQLITE_ROW) {
		for (int i = 0; i < r->ncols; i++) {
			int type = sqlite3_column_type(st, i);
			if (type == SQLITE_NULL) {
				r->has_nulls[i] = 1;
				put(&r->rows, "?", 1);
			} else {
				if (r->sql_type[i] < 0)
					r->sql_type[i] = type == SQLITE_INTEGER ? V2__SQL__TYPE__ST_INTEGER
							: type == SQLITE_FLOAT ? V2__SQL__TYPE__ST_DOUBLE : V2__SQL__TYPE__ST_VARCHAR;
				const char *text = (const char *) sqlite3_column_text(st, i);
				put_field(&r->rows, text, (size_t) sqlite3_column_bytes(st, i));
				if (r->sql_type[i] == V2__SQL__TYPE__ST_TIME && !strchr(text, '.'))
					put(&r->rows, ".000", 4);  /* TIME with milliseconds, as the driver reads it */
			}
			put(&r->rows, i + 1 < r->ncols ? "\t" : "\n", 1);
		}
		if (++r->nrows == cap)
			r->row_start = realloc(r->row_start, (size_t) (cap *= 2) * sizeof *r->row_start);
		r->row_start[r->nrows] = (int64_t) r->rows.len;
	}
	for (int i = 0; i < r->ncols; i++)
		if (r->sql_type[i] < 0)
			r->sql_type[i] = V2__SQL__TYPE__ST_VARCHAR;
	*out = r;
	return rc;
}

/*
 * Runs every statement of sql. The last one that yields columns becomes the result; without one
 * the result is NULL. An SQLite error answers SQL_ERROR with SQLite's message in *error.
 */
API int v2_execute_query(session *s, const char *sql, int64_t sql_length, int flags, void *params,
		int number_of_parameters, result **out, const char **error)
{
	const char *tail = sql, *end = sql + sql_length;
	int rc = SQLITE_OK;
	(void) flags; (void) params; (void) number_of_parameters;
	if (!s || !sql || !out)
		return WRONGPARAMETER;
	*out = NULL;
	if (error)
		*error = NULL;
	free(s->error);
	s->error = NULL;
	while (tail < end && rc == SQLITE_OK) {
		sqlite3_stmt *st = NULL;
		result *r = NULL;
		while (tail < end && (*tail == ' ' || *tail == '\t' || *tail == '\n' || *tail == '\r'))
			tail++;
		rc = sqlite3_prepare_v2(s->db, tail, (int) (end - tail), &st, &tail);
		if (rc != SQLITE_OK)
			break;
		if (!st)
			continue;  /* an empty statement or a comment */
		trace(s, V2__TRACE__LEVEL__TL_DEBUG, sqlite3_sql(st));
		if (sqlite3_column_count(st) > 0) {
			rc = collect(st, &r);
			if (*out)
				v2_query_result_free(*out, 1);
			*out = r;
		} else {
			while ((rc = sqlite3_step(st)) == SQLITE_ROW)
				;
		}
		if (rc == SQLITE_DONE)
			rc = SQLITE_OK;
		else
			s->error = strdup(sqlite3_errmsg(s->db));
		sqlite3_finalize(st);
	}
	if (rc == SQLITE_OK)
		return OK;
	if (!s->error)
		s->error = strdup(sqlite3_errmsg(s->db));
	trace(s, V2__TRACE__LEVEL__TL_ERROR, s->error);
	if (error)
		*error = s->error;
	if (*out)
		v2_query_result_free(*out, 1);
	*out = NULL;
	return SQL_ERROR;
}

API int v2_is_result_type_supported(result *r, int result_type, int8_t *supported)
{
	if (!r || !supported)
		return WRONGPARAMETER;
	*supported = result_type == PRINT_RESULT;
	return OK;
}

API int v2_print_get_line_count(result *r, int incomplete, int64_t *line_count)
{
	(void) incomplete;
	if (!r || !line_count)
		return WRONGPARAMETER;
	*line_count = r->nrows;
	return OK;
}

/* the column names, tab-separated and newline-ended */
API int v2_get_result_header(result *r, char *header, int64_t max_length, int64_t *header_length)
{
	buffer b = { 0 };
	int rc = OK;
	if (!r || !header || !header_length)
		return WRONGPARAMETER;
	for (int i = 0; i < r->ncols; i++) {
		put(&b, r->names[i], strlen(r->names[i]));
		put(&b, i + 1 < r->ncols ? "\t" : "\n", 1);
	}
	if ((int64_t) b.len + 1 > max_length) {
		rc = WRONGPARAMETER;
	} else {
		memcpy(header, b.text ? b.text : "", b.len + 1);
		*header_length = (int64_t) b.len;
	}
	free(b.text);
	return rc;
}

/* a serialized PTable; its length goes into the int that metadata_length points to */
API int v2_get_result_meta_data(result *r, uint8_t **metadata, int *metadata_length)
{
	pool p = { 0 };
	V2__PSchema__PTable *table;
	if (!r || !metadata || !metadata_length)
		return WRONGPARAMETER;
	table = new_message(&p, &v2__pschema__ptable__descriptor);
	for (int i = 0; i < r->ncols; i++)
		push(&p, &table->columns, &table->n_columns, new_column(&p, r->names[i], r->sql_type[i], r->dec_scale[i],
				r->has_nulls[i]));
	free(r->meta);
	r->meta = pack(table, metadata_length);
	*metadata = r->meta;
	pool_free(&p);
	return OK;
}

/* up to line_count whole lines from the cursor, at most max_length bytes; the cursor moves past them */
API int v2_print_get_lines(result *r, int64_t line_count, char *lines, int64_t max_length, int *lines_length,
		int *lines_written)
{
	int64_t first, last;
	size_t length;
	if (!r || !lines || !lines_length || !lines_written)
		return WRONGPARAMETER;
	first = last = r->cursor;
	while (last < r->nrows && last - first < line_count && r->row_start[last + 1] - r->row_start[first] <= max_length)
		last++;
	if (last == first && last < r->nrows && line_count > 0)
		return WRONGPARAMETER;  /* not even one line fits */
	length = (size_t) (r->row_start[last] - r->row_start[first]);
	if (length)
		memcpy(lines, r->rows.text + r->row_start[first], length);
	if ((int64_t) length < max_length)
		lines[length] = '\0';
	*lines_length = (int) length;
	*lines_written = (int) (last - first);
	r->cursor = last;
	return OK;
}

/* moves the cursor by n, clamped to the rows (so INT64_MIN goes back to the start); reports the signed move */
API int v2_print_skip_n(result *r, int64_t n, int64_t *skipped)
{
	int64_t target;
	if (!r || !skipped)
		return WRONGPARAMETER;
	target = n < -r->cursor ? 0 : n > r->nrows - r->cursor ? r->nrows : r->cursor + n;
	*skipped = target - r->cursor;
	r->cursor = target;
	return OK;
}

/* the schemas, tables and columns of SQLite's catalog */
static V2__PDatabase *catalog(pool *p, sqlite3 *db)
{
	V2__PDatabase *database = new_message(p, &v2__pdatabase__descriptor);
	sqlite3_stmt *schemas, *st;
	sqlite3_prepare_v2(db, "SELECT name FROM pragma_database_list ORDER BY seq", -1, &schemas, NULL);
	while (sqlite3_step(schemas) == SQLITE_ROW) {
		V2__PSchema *schema = new_message(p, &v2__pschema__descriptor);
		V2__PSchema__PTable *table = NULL;
		char *sql;
		schema->schemaname = pool_string(p, (const char *) sqlite3_column_text(schemas, 0));
		push(p, &database->schemas, &database->n_schemas, schema);
		sql = sqlite3_mprintf("SELECT m.name, m.type, c.name, c.type, c.\"notnull\" FROM \"%w\".sqlite_schema m,"
				" pragma_table_info(m.name, %Q) c WHERE m.type IN ('table', 'view') AND m.name NOT LIKE 'sqlite\\_%%'"
				" ESCAPE '\\' ORDER BY m.name, c.cid", schema->schemaname, schema->schemaname);
		sqlite3_prepare_v2(db, sql, -1, &st, NULL);
		sqlite3_free(sql);
		while (sqlite3_step(st) == SQLITE_ROW) {
			const char *name = (const char *) sqlite3_column_text(st, 0);
			if (!table || strcmp(table->name, name) != 0) {
				table = new_message(p, &v2__pschema__ptable__descriptor);
				table->name = pool_string(p, name);
				table->has_type = 1;
				table->type = strcmp((const char *) sqlite3_column_text(st, 1), "view") == 0
						? V2__TABLE__TYPE__VIEW : V2__TABLE__TYPE__TABLE;
				push(p, &schema->tables, &schema->n_tables, table);
			}
			const char *declared = (const char *) sqlite3_column_text(st, 3);
			int type = sql_type_of(declared);
			push(p, &table->columns, &table->n_columns, new_column(p, (const char *) sqlite3_column_text(st, 2),
					type < 0 ? V2__SQL__TYPE__ST_VARCHAR : type, scale_of(declared), !sqlite3_column_int(st, 4)));
		}
		sqlite3_finalize(st);
	}
	sqlite3_finalize(schemas);
	return database;
}

/* memory figures from the session's data: 8 bytes a number, the bytes of a text or blob, nothing for NULL */
static V2__PStatus *status(pool *p, sqlite3 *db)
{
	V2__PStatus *status = new_message(p, &v2__pstatus__descriptor);
	V2__PDatabase *database = catalog(p, db);
	status->has_memoryusage = 1;
	for (size_t i = 0; i < database->n_schemas; i++) {
		V2__PSchema *schema = database->schemas[i];
		V2__PStatus__PSchemaStatus *schema_status = new_message(p, &v2__pstatus__pschema_status__descriptor);
		schema_status->schemaname = schema->schemaname;
		schema_status->has_schemamemoryusage = 1;
		push(p, &status->schemastatus, &status->n_schemastatus, schema_status);
		for (size_t j = 0; j < schema->n_tables; j++) {
			V2__PSchema__PTable *table = schema->tables[j];
			V2__PStatus__PSchemaStatus__PTableStatus *table_status;
			sqlite3_stmt *st = NULL;
			char *sql;
			if (table->type == V2__TABLE__TYPE__VIEW)
				continue;
			sql = sqlite3_mprintf("SELECT");
			table_status = new_message(p, &v2__pstatus__pschema_status__ptable_status__descriptor);
			table_status->tablename = table->name;
			table_status->has_tablememoryusage = 1;
			push(p, &schema_status->tablestatus, &schema_status->n_tablestatus, table_status);
			for (size_t k = 0; k < table->n_columns; k++) {
				char *more = sqlite3_mprintf("%s%s sum(iif(typeof(\"%w\") IN ('integer', 'real'), 8,"
						" length(CAST(\"%w\" AS BLOB))))", sql, k ? "," : "", table->columns[k]->name,
						table->columns[k]->name);
				sqlite3_free(sql);
				sql = more;
			}
			char *query = sqlite3_mprintf("%s FROM \"%w\".\"%w\"", sql, schema->schemaname, table->name);
			sqlite3_free(sql);
			if (table->n_columns && sqlite3_prepare_v2(db, query, -1, &st, NULL) == SQLITE_OK
					&& sqlite3_step(st) != SQLITE_ROW) {
				sqlite3_finalize(st);
				st = NULL;
			}
			sqlite3_free(query);
			for (size_t k = 0; k < table->n_columns; k++) {
				V2__PStatus__PSchemaStatus__PTableStatus__PColumnStatus *column_status =
						new_message(p, &v2__pstatus__pschema_status__ptable_status__pcolumn_status__descriptor);
				column_status->columnname = table->columns[k]->name;
				column_status->has_columnmemoryusage = column_status->has_columnswappedmemory = 1;
				column_status->columnmemoryusage = st ? sqlite3_column_int64(st, (int) k) : 0;
				table_status->tablememoryusage += column_status->columnmemoryusage;
				push(p, &table_status->columnstatus, &table_status->n_columnstatus, column_status);
			}
			sqlite3_finalize(st);
			schema_status->schemamemoryusage += table_status->tablememoryusage;
		}
		status->memoryusage += schema_status->schemamemoryusage;
	}
	return status;
}

API int v2_get_database(session *s, uint8_t **database, int *database_length)
{
	pool p = { 0 };
	if (!s || !database || !database_length)
		return WRONGPARAMETER;
	free(s->database);
	s->database = pack(catalog(&p, s->db), database_length);
	*database = s->database;
	pool_free(&p);
	return OK;
}

API int v2_get_session_status(session *s, uint8_t **status_out, int *status_length)
{
	pool p = { 0 };
	if (!s || !status_out || !status_length)
		return WRONGPARAMETER;
	free(s->status);
	s->status = pack(status(&p, s->db), status_length);
	*status_out = s->status;
	pool_free(&p);
	return OK;
}

/*
 * request is a serialized PLibraryServerRequest whose sessionId is the native session address;
 * the answer is a serialized PLibraryServerResponse, released by v2_library_function_response_free.
 */
API int v2_call_library_function(const uint8_t *request, int request_length, uint8_t **response,
		int *response_length)
{
	V2__PLibraryServerRequest *in;
	V2__PLibraryServerResponse out = V2__PLIBRARY_SERVER_RESPONSE__INIT;
	V2__PLibraryServerResponse__PGetSessionStatus get_status = V2__PLIBRARY_SERVER_RESPONSE__PGET_SESSION_STATUS__INIT;
	pool p = { 0 };
	session *s = NULL;
	int rc = OK;
	if (!request || !response || !response_length)
		return WRONGPARAMETER;
	if (!(in = v2__plibrary_server_request__unpack(NULL, (size_t) request_length, request)))
		return PROTOBUF_ERROR;
	if (in->type == V2__MESSAGE__TYPE__MT_SET_TRACE_LEVEL && in->settracelevel) {
		if (!(s = live_session(in->settracelevel->sessionid)))
			rc = WRONGPARAMETER;
		else if (in->settracelevel->has_level)
			s->trace_level = in->settracelevel->level;
	} else if (in->type == V2__MESSAGE__TYPE__MT_GETSESSIONSTATUS && in->getsessionstatus) {
		if (!(s = live_session(in->getsessionstatus->sessionid)))
			rc = WRONGPARAMETER;
		else {
			get_status.status = status(&p, s->db);
			out.getsessionstatus = &get_status;
		}
	} else {
		rc = NOT_IMPLEMENTED;
	}
	if (rc == OK) {
		out.has_type = out.has_success = 1;
		out.type = in->type;
		out.success = 1;
		*response = pack(&out, response_length);
	}
	pool_free(&p);
	v2__plibrary_server_request__free_unpacked(in, NULL);
	return rc;
}

API int v2_library_function_response_free(uint8_t *response)
{
	free(response);
	return OK;
}

/* declared by HLLibraryDirect, not used by the in-process driver */
API int v2_get_status(void *status, void *status_length) { return NOT_IMPLEMENTED; }
API int v2_status_free(void *status) { return NOT_IMPLEMENTED; }
API int v2_get_current_schema(void *s, void *schema, void *schema_length) { return NOT_IMPLEMENTED; }
API int v2_set_optimizer_config(void *s, void *config, int config_length) { return NOT_IMPLEMENTED; }
API int v2_can_execute_plain_sql(void *s, void *sql, int64_t sql_length, void *out) { return NOT_IMPLEMENTED; }
API int v2_execute_plain_sql(void *s, void *sql, int64_t sql_length, int flags, void *params,
		int number_of_parameters, void *result, void *metadata) { return NOT_IMPLEMENTED; }
API int v2_data_get_line_count(void *r, int incomplete, void *line_count) { return NOT_IMPLEMENTED; }
API int v2_data_skip_n(void *r, int64_t n, void *skipped) { return NOT_IMPLEMENTED; }
API int v2_get_result_data(void *r, int64_t max_line_count, void *data) { return NOT_IMPLEMENTED; }
API int v2_create_statement_to_schema(void *s, void *sql, int64_t sql_length, void *parameters,
		void *number_of_parameters) { return NOT_IMPLEMENTED; }
API int v2_create_statement_set(void *s, void *sql, int64_t sql_length) { return NOT_IMPLEMENTED; }
API int v2_create_statement_update(void *s, void *sql, int64_t sql_length) { return NOT_IMPLEMENTED; }
