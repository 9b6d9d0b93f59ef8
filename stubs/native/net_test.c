/*
 * Stand-in for the native net-test library (libnet_test) that com.ixlanex.NetTest loads: a small
 * network test against the net-test address. nettStart sends expectPktCount UDP packets of a voice
 * frame's size to "ip:port" at the pace expectedMaxSpeed (kbit/s) allows, each stamped with its
 * sequence number, its send time and a token from the psk and the salt of nettNew; the server
 * echoes them. The replies give the delay, jitter, loss and disorder. Progress and the result go
 * to NetTest.notifyNettResult as JSON ({"progress","duration"}; {"result":{...},"detail":[{...}]}).
 * The test ends when every packet is back or at the timeout (seconds), whichever comes first.
 */
#include <jni.h>

#include <arpa/inet.h>
#include <errno.h>
#include <math.h>
#include <netinet/in.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <time.h>
#include <unistd.h>

#define PACKET_SIZE 160
#define MAGIC 0x4e455454u /* "NETT" */
#define MAX_PACKETS 10000

static JavaVM *g_vm;
static jclass g_class;
static jmethodID g_notify;
static pthread_mutex_t g_lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_t g_thread;
static int g_running; /* the test thread runs */
static int g_started; /* the test thread is not yet joined */
static volatile int g_stop;
static uint32_t g_salt;

struct test {
    struct sockaddr_in addr;
    uint32_t token;
    int count;
    double speed_kbps;
    double timeout_s;
};

static int64_t now_us(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return (int64_t) ts.tv_sec * 1000000 + ts.tv_nsec / 1000;
}

static void notify(JNIEnv *env, const char *json) {
    jstring s = (*env)->NewStringUTF(env, json);
    (*env)->CallStaticVoidMethod(env, g_class, g_notify, s);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
    }
    (*env)->DeleteLocalRef(env, s);
}

static void put32(unsigned char *p, uint32_t v) {
    p[0] = v >> 24; p[1] = v >> 16; p[2] = v >> 8; p[3] = v;
}

static uint32_t get32(const unsigned char *p) {
    return ((uint32_t) p[0] << 24) | ((uint32_t) p[1] << 16) | ((uint32_t) p[2] << 8) | p[3];
}

static void run_test(JNIEnv *env, struct test *t) {
    int n = t->count;
    int64_t *sent = calloc(n, sizeof(int64_t));
    int64_t *delay = calloc(n, sizeof(int64_t));
    char *got = calloc(n, 1);
    int fd = socket(AF_INET, SOCK_DGRAM, 0);
    int64_t start = now_us();
    int64_t deadline = start + (int64_t) (t->timeout_s * 1000000 * 0.9);
    int64_t interval = (int64_t) (PACKET_SIZE * 8 * 1000.0 / t->speed_kbps); /* us */
    int next = 0, received = 0, disorder = 0, max_seq = -1, refused = 0, last_progress = -1;
    unsigned char buf[PACKET_SIZE];
    char json[2048];

    if (fd < 0 || connect(fd, (struct sockaddr *) &t->addr, sizeof(t->addr)) < 0) {
        refused = 1;
    }
    while (!refused && !g_stop && received < n) {
        int64_t now = now_us();
        if (now >= deadline) {
            break;
        }
        if (next < n && now >= start + next * interval) {
            memset(buf, 0, sizeof(buf));
            put32(buf, MAGIC);
            put32(buf + 4, t->token);
            put32(buf + 8, (uint32_t) next);
            sent[next] = now;
            if (send(fd, buf, sizeof(buf), 0) < 0 && errno == ECONNREFUSED) {
                refused = 1;
            }
            next++;
        }
        int64_t wait = next < n ? start + next * interval - now_us() : deadline - now_us();
        if (wait > 100000) {
            wait = 100000;
        }
        if (wait > 0) {
            struct timeval tv = {(time_t) (wait / 1000000), (suseconds_t) (wait % 1000000)};
            setsockopt(fd, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof(tv));
            ssize_t r = recv(fd, buf, sizeof(buf), 0);
            if (r < 0 && errno == ECONNREFUSED) {
                refused = 1;
            } else if (r >= 12 && get32(buf) == MAGIC && get32(buf + 4) == t->token) {
                uint32_t seq = get32(buf + 8);
                if (seq < (uint32_t) next && !got[seq]) {
                    got[seq] = 1;
                    delay[seq] = now_us() - sent[seq];
                    received++;
                    if ((int) seq < max_seq) {
                        disorder++;
                    } else {
                        max_seq = (int) seq;
                    }
                }
            }
        }
        int progress = (int) (100 * (next + received) / (2 * n));
        if (progress / 10 != last_progress / 10) {
            last_progress = progress;
            snprintf(json, sizeof(json), "{\"progress\":\"%d\",\"duration\":\"%d\"}",
                     progress, (int) ((now_us() - start) / 1000000));
            notify(env, json);
        }
    }
    if (fd >= 0) {
        close(fd);
    }

    /* delays in ms; jitter (shake) as the change of delay between packets in arrival order of sequence */
    double sum = 0, dmin = 0, dmax = 0, shake_sum = 0, shake_max = 0, shake_sq = 0, prev = -1;
    int shakes = 0;
    for (int i = 0; i < n; i++) {
        if (!got[i]) {
            continue;
        }
        double d = delay[i] / 1000.0;
        sum += d;
        dmin = dmin == 0 || d < dmin ? d : dmin;
        dmax = d > dmax ? d : dmax;
        if (prev >= 0) {
            double s = fabs(d - prev);
            shake_sum += s;
            shake_sq += s * s;
            if (s > shake_max) {
                shake_max = s;
            }
            shakes++;
        }
        prev = d;
    }
    double delay_avg = received ? sum / received : 0;
    double shake_avg = shakes ? shake_sum / shakes : 0;
    double shake_var = shakes ? shake_sq / shakes - shake_avg * shake_avg : 0;
    int lost = n - received;
    double duration = (now_us() - start) / 1000000.0;
    long bandwidth = duration > 0 ? (long) (received * PACKET_SIZE * 8 / duration / 1000) : 0; /* kbit/s */
    long score = received == 0 ? 0 : lround(100 - 100.0 * lost / n * 2 - delay_avg / 10 - shake_avg / 5);
    if (score < 0) {
        score = 0;
    }
    long frames = lround(1 + shake_avg / 20);
    if (frames > 5) {
        frames = 5;
    }
    const char *text = refused ? "no net-test server" : received == 0 ? "no response"
                     : score >= 80 ? "good" : score >= 60 ? "fair" : "poor";
    snprintf(json, sizeof(json),
             "{\"result\":{\"score\":%ld,\"propose_pack_frame\":%ld,\"result_txt\":\"%s\"},"
             "\"detail\":[{\"type\":\"udp\",\"gprs\":0,\"delay_avg\":%ld,\"delay_multiple\":\"%ld/%ld/%ld\","
             "\"shake_max\":%ld,\"shake_avg\":%ld,\"shake_variance\":%ld,\"retry_count\":0,\"retry_fail\":0,"
             "\"pack_total\":%d,\"pack_rule\":\"%dx%dB/%ldms\",\"pack_lost\":%d,\"disorder\":%d,"
             "\"bandwidth\":%ld,\"duration\":%ld,\"result_txt\":\"%s\",\"score\":%ld}]}",
             score, frames, text, lround(delay_avg), lround(dmin), lround(delay_avg), lround(dmax),
             lround(shake_max), lround(shake_avg), lround(shake_var), n, n, PACKET_SIZE,
             (long) (interval / 1000), lost, disorder, bandwidth, lround(duration), text, score);
    notify(env, json);
    free(sent);
    free(delay);
    free(got);
}

static void *test_thread(void *arg) {
    JNIEnv *env;
    if ((*g_vm)->AttachCurrentThread(g_vm, (void **) &env, NULL) == JNI_OK) {
        run_test(env, (struct test *) arg);
        (*g_vm)->DetachCurrentThread(g_vm);
    }
    free(arg);
    pthread_mutex_lock(&g_lock);
    g_running = 0;
    pthread_mutex_unlock(&g_lock);
    return NULL;
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    g_vm = vm;
    return JNI_VERSION_1_6;
}

JNIEXPORT jint JNICALL Java_com_ixlanex_NetTest_nettNew(JNIEnv *env, jclass cls, jint salt) {
    g_salt = (uint32_t) salt;
    return 0;
}

static void join_test(void) {
    if (g_started) {
        pthread_join(g_thread, NULL);
        g_started = 0;
    }
}

JNIEXPORT jint JNICALL Java_com_ixlanex_NetTest_nettDestroy(JNIEnv *env, jclass cls) {
    g_stop = 1;
    join_test();
    return 0;
}

JNIEXPORT jint JNICALL Java_com_ixlanex_NetTest_nettStart(JNIEnv *env, jclass cls, jstring addr, jstring psk,
                                                         jint expectPktCount, jdouble expectedMaxSpeed,
                                                         jdouble timeout) {
    if (addr == NULL || expectPktCount <= 0 || expectedMaxSpeed <= 0 || timeout <= 0) {
        return -1;
    }
    struct test *t = calloc(1, sizeof(*t));
    const char *a = (*env)->GetStringUTFChars(env, addr, NULL);
    char host[64] = {0};
    int port = 0;
    const char *colon = strrchr(a, ':');
    if (colon != NULL && colon - a < (long) sizeof(host)) {
        memcpy(host, a, colon - a);
        port = atoi(colon + 1);
    }
    (*env)->ReleaseStringUTFChars(env, addr, a);
    t->addr.sin_family = AF_INET;
    t->addr.sin_port = htons((uint16_t) port);
    if (port <= 0 || port > 65535 || inet_pton(AF_INET, host, &t->addr.sin_addr) != 1) {
        free(t);
        return -1;
    }
    uint32_t token = 2166136261u ^ g_salt; /* FNV-1a over the psk */
    if (psk != NULL) {
        const char *p = (*env)->GetStringUTFChars(env, psk, NULL);
        for (const char *c = p; *c; c++) {
            token = (token ^ (unsigned char) *c) * 16777619u;
        }
        (*env)->ReleaseStringUTFChars(env, psk, p);
    }
    t->token = token;
    t->count = expectPktCount > MAX_PACKETS ? MAX_PACKETS : expectPktCount;
    t->speed_kbps = expectedMaxSpeed;
    t->timeout_s = timeout;

    pthread_mutex_lock(&g_lock);
    int running = g_running;
    pthread_mutex_unlock(&g_lock);
    if (running) {
        free(t);
        return -1;
    }
    join_test();
    pthread_mutex_lock(&g_lock);
    if (g_class == NULL) {
        g_class = (*env)->NewGlobalRef(env, cls);
        g_notify = (*env)->GetStaticMethodID(env, cls, "notifyNettResult", "(Ljava/lang/String;)V");
    }
    g_stop = 0;
    g_running = 1;
    if (pthread_create(&g_thread, NULL, test_thread, t) != 0) {
        g_running = 0;
        pthread_mutex_unlock(&g_lock);
        free(t);
        return -1;
    }
    g_started = 1;
    pthread_mutex_unlock(&g_lock);
    return 0;
}
